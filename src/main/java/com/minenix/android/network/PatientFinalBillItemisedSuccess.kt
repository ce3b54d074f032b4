/*
 * Forwards an itemised-final-bill response as a single Resource success value and then closes the
 * stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetPatientFinalBillItemisedResponse
import io.reactivex.ObservableEmitter

internal class PatientFinalBillItemisedSuccess(
    private val emitter: ObservableEmitter<Resource<GetPatientFinalBillItemisedResponse>>
) : (GetPatientFinalBillItemisedResponse) -> Unit {

    override fun invoke(response: GetPatientFinalBillItemisedResponse) {
        emitter.onNext(Resource.success(response))
        // Completing second makes sure the value is delivered, because an emitter drops anything
        // sent after onComplete.
        emitter.onComplete()
    }

}
