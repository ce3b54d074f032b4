/*
 * Converts a throwable from the appointment-with-control insert into an error Resource value
 * carrying source.getErrorMessage(e), then completes the stream instead of signalling onError.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.appointmentresponses.InsertAppointmentWithControlResponse
import io.reactivex.ObservableEmitter

internal class AppointmentWithControlErrorHandler(
    private val emitter: ObservableEmitter<Resource<InsertAppointmentWithControlResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        emitter.onNext(Resource.error(source.getErrorMessage(e)))
        emitter.onComplete()
    }
}
