/*
 * Emits a patient-doctors response once as a Resource success value and then completes the
 * emitter.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.appointmentresponses.GetPatientDoctorsResponse
import io.reactivex.ObservableEmitter

internal class PatientDoctorsSuccess(
    private val emitter: ObservableEmitter<Resource<GetPatientDoctorsResponse>>
) : (GetPatientDoctorsResponse) -> Unit {

    override fun invoke(response: GetPatientDoctorsResponse) {
        emitter.onNext(Resource.success(response))
        // This runs after onNext, because values sent after completion are ignored.
        emitter.onComplete()
    }

}
