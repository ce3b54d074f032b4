/*
 * Passes a successful getHospitals response to the emitter inside a success Resource, then
 * completes.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.appointmentresponses.GetHospitalsResponse

import io.reactivex.ObservableEmitter

/**
 * Success callback for getHospitals
 */
internal class HospitalsSuccessCallback(
    private val emitter: ObservableEmitter<Resource<GetHospitalsResponse>>
) : (GetHospitalsResponse) -> Unit {
    override fun invoke(response: GetHospitalsResponse) {
        // After this onComplete the emitter ignores any further onNext calls, so this callback
        // yields only one item.
        emitter.onNext(Resource.success(response))
        emitter.onComplete()
    }
}
