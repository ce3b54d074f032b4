/*
 * Passes a receipt-report response downstream as one Resource success value, then completes the
 * stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetPatientReceiptReportResponse
import io.reactivex.ObservableEmitter

internal class PatientReceiptReportSuccess(
    private val emitter: ObservableEmitter<Resource<GetPatientReceiptReportResponse>>
) : (GetPatientReceiptReportResponse) -> Unit {

    override fun invoke(response: GetPatientReceiptReportResponse) {
        emitter.onNext(Resource.success(response))
        // Called second so the value is delivered first, because an emitter ignores values sent
        // after completion.
        emitter.onComplete()
    }

}
