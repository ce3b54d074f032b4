/*
 * Delivers an InsertIDCardResponse to the emitter as a success Resource, then completes the stream
 * so the subscriber receives one value from this handler.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.InsertIDCardResponse
import io.reactivex.ObservableEmitter

internal class IDCardSuccessHandler(
    private val emitter: ObservableEmitter<Resource<InsertIDCardResponse>>
) : (InsertIDCardResponse) -> Unit {

    override fun invoke(response: InsertIDCardResponse) {
        emitter.onNext(Resource.success(response))
        emitter.onComplete()
    }
}
