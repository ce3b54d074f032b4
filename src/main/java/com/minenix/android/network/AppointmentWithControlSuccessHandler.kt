/*
 * Emits the InsertAppointmentWithControlResponse as a success Resource and then completes, so this
 * handler ends the observable after one value.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.appointmentresponses.InsertAppointmentWithControlResponse
import io.reactivex.ObservableEmitter

internal class AppointmentWithControlSuccessHandler(
    private val emitter: ObservableEmitter<Resource<InsertAppointmentWithControlResponse>>
) : (InsertAppointmentWithControlResponse) -> Unit {

    override fun invoke(response: InsertAppointmentWithControlResponse) {
        emitter.onNext(Resource.success(response))
        // Order matters: completing first would make the emitter drop the value.
        emitter.onComplete()
    }
}
