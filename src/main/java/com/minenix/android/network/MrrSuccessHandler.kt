/*
 * Wraps the InsertMrrResponse in a success Resource, pushes it to the emitter and completes the
 * stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.mrrresponses.InsertMrrResponse
import io.reactivex.ObservableEmitter

internal class MrrSuccessHandler(
    private val emitter: ObservableEmitter<Resource<InsertMrrResponse>>
) : (InsertMrrResponse) -> Unit {

    override fun invoke(response: InsertMrrResponse) {
        emitter.onNext(Resource.success(response))
        // Must come after onNext, or the value would be dropped.
        emitter.onComplete()
    }
}
