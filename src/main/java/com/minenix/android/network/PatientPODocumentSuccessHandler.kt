/*
 * Emits the InsertPatientPODocumentResponse as a success Resource and then completes, giving the
 * subscriber a single final value from this handler.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.InsertPatientPODocumentResponse
import io.reactivex.ObservableEmitter

internal class PatientPODocumentSuccessHandler(
    private val emitter: ObservableEmitter<Resource<InsertPatientPODocumentResponse>>
) : (InsertPatientPODocumentResponse) -> Unit {

    override fun invoke(response: InsertPatientPODocumentResponse) {
        emitter.onNext(Resource.success(response))
        emitter.onComplete()
    }
}
