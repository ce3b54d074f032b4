/*
 * Reports a failed patient-doctors request downstream as a Resource error item, then completes the
 * stream normally instead of calling onError.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.appointmentresponses.GetPatientDoctorsResponse
import io.reactivex.ObservableEmitter

internal class PatientDoctorsError(
    private val emitter: ObservableEmitter<Resource<GetPatientDoctorsResponse>>,
    private val remoteDataSource: RemoteDataSource
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        // The message text comes from RemoteDataSource.getErrorMessage, which is called with the
        // throwable.
        emitter.onNext(Resource.error(remoteDataSource.getErrorMessage(e)))
        emitter.onComplete()
    }

}
