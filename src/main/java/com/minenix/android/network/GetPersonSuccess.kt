/*
 * Emits a fetched person response wrapped as a success Resource, then completes.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.GetPersonResponse
import io.reactivex.ObservableEmitter

internal class GetPersonSuccess(
    private val emitter: ObservableEmitter<Resource<GetPersonResponse>>
) : (GetPersonResponse) -> Unit {
    /**
     * The response is wrapped unchanged, with no checks.
     */
    override fun invoke(response: GetPersonResponse) {
        emitter.onNext(Resource.success(response))
        emitter.onComplete()
    }
}
