/*
 * Emits a receipt-list response once as a Resource success value, then completes the emitter.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetPatientReceiptListResponse
import io.reactivex.ObservableEmitter

internal class PatientReceiptListSuccess(
    private val emitter: ObservableEmitter<Resource<GetPatientReceiptListResponse>>
) : (GetPatientReceiptListResponse) -> Unit {

    override fun invoke(response: GetPatientReceiptListResponse) {
        emitter.onNext(Resource.success(response))
        // Completion must come after onNext, or the success value would be dropped.
        emitter.onComplete()
    }

}
