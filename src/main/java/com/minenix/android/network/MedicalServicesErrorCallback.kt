/*
 * Emits a failed getMedicalServices request as an error Resource, with its message from
 * remoteDataSource, and completes.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.appointmentresponses.GetMedicalServicesResponse

import io.reactivex.ObservableEmitter

/**
 * Error callback for getMedicalServices
 */
internal class MedicalServicesErrorCallback(
    private val emitter: ObservableEmitter<Resource<GetMedicalServicesResponse>>,
    private val remoteDataSource: RemoteDataSource
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Logging the full trace here keeps details that are lost once the throwable is reduced to
        // a message below.
        e.printStackTrace()
        emitter.onNext(Resource.error(remoteDataSource.getErrorMessage(e)))
        emitter.onComplete()
    }
}
