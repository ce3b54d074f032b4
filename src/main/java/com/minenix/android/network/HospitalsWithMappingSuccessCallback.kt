/*
 * Emits a successful getHospitalsWithMapping response as a success Resource and completes the
 * stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.commonresponses.GetHospitalsWithMappingResponse

import io.reactivex.ObservableEmitter

internal class HospitalsWithMappingSuccessCallback(
    private val emitter: ObservableEmitter<Resource<GetHospitalsWithMappingResponse>>
) : (GetHospitalsWithMappingResponse) -> Unit {
    override fun invoke(response: GetHospitalsWithMappingResponse) {
        // The response is wrapped as received. No fields are checked or changed before it reaches
        // subscribers.
        emitter.onNext(Resource.success(response))
        emitter.onComplete()
    }
}
