/*
 * Wraps a received InsertAppointmentResponse in a success Resource and pushes it to the emitter as
 * one value, then completes the stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.appointmentresponses.InsertAppointmentResponse
import io.reactivex.ObservableEmitter

internal class AppointmentSuccessHandler(
    private val emitter: ObservableEmitter<Resource<InsertAppointmentResponse>>
) : (InsertAppointmentResponse) -> Unit {

    override fun invoke(response: InsertAppointmentResponse) {
        emitter.onNext(Resource.success(response))
        emitter.onComplete()
    }
}
