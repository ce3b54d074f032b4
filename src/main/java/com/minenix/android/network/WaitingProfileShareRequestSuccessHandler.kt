/*
 * Emits a GetWaitingProfileShareResponse wrapped as a success Resource and then completes the
 * stream, so the subscriber gets one value followed by completion.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.GetWaitingProfileShareResponse
import io.reactivex.ObservableEmitter

internal class WaitingProfileShareRequestSuccessHandler(
    private val emitter: ObservableEmitter<Resource<GetWaitingProfileShareResponse>>
) : (GetWaitingProfileShareResponse) -> Unit {

    override fun invoke(response: GetWaitingProfileShareResponse) {
        emitter.onNext(Resource.success(response))
        emitter.onComplete()
    }
}
