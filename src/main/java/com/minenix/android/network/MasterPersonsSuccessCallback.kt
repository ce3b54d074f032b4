/*
 * Forwards a successful getMasterPersons response to the emitter as a success Resource, then
 * completes it.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.GetMasterPersonsResponse

import io.reactivex.ObservableEmitter

/**
 * Success callback for getMasterPersons
 */
internal class MasterPersonsSuccessCallback(
    private val emitter: ObservableEmitter<Resource<GetMasterPersonsResponse>>
) : (GetMasterPersonsResponse) -> Unit {
    override fun invoke(response: GetMasterPersonsResponse) {
        // Each instance holds one emitter, so a callback object serves only the stream whose
        // emitter it was given.
        emitter.onNext(Resource.success(response))
        emitter.onComplete()
    }
}
