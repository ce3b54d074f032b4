/*
 * Delivers a successful getMrrServiceListByFacility response to the emitter as a success Resource,
 * then completes the stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.mrrresponses.GetMrrServiceListByFacilityResponse

import io.reactivex.ObservableEmitter

/**
 * Success callback for getMrrServiceListByFacility
 */
internal class MrrServiceListByFacilitySuccessCallback(
    private val emitter: ObservableEmitter<Resource<GetMrrServiceListByFacilityResponse>>
) : (GetMrrServiceListByFacilityResponse) -> Unit {
    override fun invoke(response: GetMrrServiceListByFacilityResponse) {
        // The response contents are not inspected here, so it is emitted as a success whatever it
        // holds.
        emitter.onNext(Resource.success(response))
        emitter.onComplete()
    }
}
