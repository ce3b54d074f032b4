/*
 * Wraps a patient-appointments response in Resource.success, emits it once and then completes the
 * emitter.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.appointmentresponses.GetPatientAppointmentResponse
import io.reactivex.ObservableEmitter

internal class PatientAppointmentsSuccess(
    private val emitter: ObservableEmitter<Resource<GetPatientAppointmentResponse>>
) : (GetPatientAppointmentResponse) -> Unit {

    override fun invoke(response: GetPatientAppointmentResponse) {
        emitter.onNext(Resource.success(response))
        // Completion comes second, because an emitter drops any value sent after onComplete.
        emitter.onComplete()
    }

}
