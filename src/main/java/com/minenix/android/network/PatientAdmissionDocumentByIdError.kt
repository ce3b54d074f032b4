/*
 * Handles a failed admission-document-by-id request: the throwable becomes a single Resource error
 * value on the emitter, and the stream then completes rather than signalling onError.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetPatientAdmissionDocumentByIdResponse
import io.reactivex.ObservableEmitter

internal class PatientAdmissionDocumentByIdError(
    private val emitter: ObservableEmitter<Resource<GetPatientAdmissionDocumentByIdResponse>>,
    private val remoteDataSource: RemoteDataSource
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        // Subscribers see the failure as data, with the message text taken from
        // RemoteDataSource.getErrorMessage.
        emitter.onNext(Resource.error(remoteDataSource.getErrorMessage(e)))
        emitter.onComplete()
    }

}
