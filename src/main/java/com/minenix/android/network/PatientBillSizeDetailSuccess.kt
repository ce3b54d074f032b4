/*
 * Passes a bill-size-detail response downstream as one Resource success value and then terminates
 * the stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetPatientBillSizeDetailResponse
import io.reactivex.ObservableEmitter

internal class PatientBillSizeDetailSuccess(
    private val emitter: ObservableEmitter<Resource<GetPatientBillSizeDetailResponse>>
) : (GetPatientBillSizeDetailResponse) -> Unit {

    override fun invoke(response: GetPatientBillSizeDetailResponse) {
        emitter.onNext(Resource.success(response))
        // Completing after onNext makes sure the value is delivered before the stream ends.
        emitter.onComplete()
    }

}
