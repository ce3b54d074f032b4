/*
 * Sends a successful getMrrDetailById response downstream as a success Resource and completes the
 * stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.mrrresponses.GetMrrDetailByIdResponse

import io.reactivex.ObservableEmitter

/**
 * Success callback for getMrrDetailById
 */
internal class MrrDetailByIdSuccessCallback(
    private val emitter: ObservableEmitter<Resource<GetMrrDetailByIdResponse>>
) : (GetMrrDetailByIdResponse) -> Unit {
    override fun invoke(response: GetMrrDetailByIdResponse) {
        // onComplete follows at once, so subscribers waiting for the stream to end are released
        // after this single item.
        emitter.onNext(Resource.success(response))
        emitter.onComplete()
    }
}
