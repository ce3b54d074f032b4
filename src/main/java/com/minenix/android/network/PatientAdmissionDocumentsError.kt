/*
 * Turns a failed admission-documents request into one Resource error item, so the Observable
 * finishes normally instead of terminating with onError.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetPatientAdmissionDocumentsResponse
import io.reactivex.ObservableEmitter

internal class PatientAdmissionDocumentsError(
    private val emitter: ObservableEmitter<Resource<GetPatientAdmissionDocumentsResponse>>,
    private val remoteDataSource: RemoteDataSource
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        // The stack trace is printed first; the message passed on comes from
        // RemoteDataSource.getErrorMessage.
        emitter.onNext(Resource.error(remoteDataSource.getErrorMessage(e)))
        emitter.onComplete()
    }

}
