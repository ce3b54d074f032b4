/*
 * When the PatientPODocument insert fails, prints the stack trace, emits an error Resource with
 * source.getErrorMessage(e) and completes instead of calling onError.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.InsertPatientPODocumentResponse
import io.reactivex.ObservableEmitter

internal class PatientPODocumentErrorHandler(
    private val emitter: ObservableEmitter<Resource<InsertPatientPODocumentResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        emitter.onNext(Resource.error(source.getErrorMessage(e)))
        emitter.onComplete()
    }
}
