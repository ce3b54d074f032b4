/*
 * Emits a fetched admission-documents response as a single Resource success item, then closes the
 * stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetPatientAdmissionDocumentsResponse
import io.reactivex.ObservableEmitter

internal class PatientAdmissionDocumentsSuccess(
    private val emitter: ObservableEmitter<Resource<GetPatientAdmissionDocumentsResponse>>
) : (GetPatientAdmissionDocumentsResponse) -> Unit {

    override fun invoke(response: GetPatientAdmissionDocumentsResponse) {
        emitter.onNext(Resource.success(response))
        // This runs after onNext, so the emitter has already delivered the value before
        // completing.
        emitter.onComplete()
    }

}
