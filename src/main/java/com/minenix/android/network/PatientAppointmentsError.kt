/*
 * Reports a failed patient-appointments request to subscribers as a Resource error value and then
 * completes, so no onError reaches them.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.appointmentresponses.GetPatientAppointmentResponse
import io.reactivex.ObservableEmitter

internal class PatientAppointmentsError(
    private val emitter: ObservableEmitter<Resource<GetPatientAppointmentResponse>>,
    private val remoteDataSource: RemoteDataSource
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        // RemoteDataSource.getErrorMessage converts the throwable into the message text that
        // Resource.error carries.
        emitter.onNext(Resource.error(remoteDataSource.getErrorMessage(e)))
        emitter.onComplete()
    }

}
