/*
 * Delivers a successful admission-document-by-id response to the emitter as one Resource success
 * value, then ends the stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetPatientAdmissionDocumentByIdResponse
import io.reactivex.ObservableEmitter

internal class PatientAdmissionDocumentByIdSuccess(
    private val emitter: ObservableEmitter<Resource<GetPatientAdmissionDocumentByIdResponse>>
) : (GetPatientAdmissionDocumentByIdResponse) -> Unit {

    override fun invoke(response: GetPatientAdmissionDocumentByIdResponse) {
        emitter.onNext(Resource.success(response))
        // Completion must follow onNext, because an RxJava emitter ignores values sent after it
        // has completed.
        emitter.onComplete()
    }

}
