/*
 * Wraps a successful ID-cards response in a success Resource and completes after that one item.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.GetPersonIDCardsResponse
import io.reactivex.ObservableEmitter

internal class GetPersonIDCardsSuccess(
    private val emitter: ObservableEmitter<Resource<GetPersonIDCardsResponse>>
) : (GetPersonIDCardsResponse) -> Unit {
    override fun invoke(response: GetPersonIDCardsResponse) {
        emitter.onNext(Resource.success(response))
        // Without this, subscribers would keep waiting for more items.
        emitter.onComplete()
    }
}
