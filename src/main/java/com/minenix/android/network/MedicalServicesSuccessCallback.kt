/*
 * Wraps a successful getMedicalServices response in a success Resource, emits it and completes the
 * observable.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.appointmentresponses.GetMedicalServicesResponse

import io.reactivex.ObservableEmitter

/**
 * Success callback for getMedicalServices
 */
internal class MedicalServicesSuccessCallback(
    private val emitter: ObservableEmitter<Resource<GetMedicalServicesResponse>>
) : (GetMedicalServicesResponse) -> Unit {
    override fun invoke(response: GetMedicalServicesResponse) {
        // Implementing (GetMedicalServicesResponse) -> Unit lets this object be passed wherever a
        // plain Kotlin function of that type is expected.
        emitter.onNext(Resource.success(response))
        emitter.onComplete()
    }
}
