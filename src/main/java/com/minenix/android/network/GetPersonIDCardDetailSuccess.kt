/*
 * Emits a fetched ID-card-detail response as a success Resource, then completes.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.GetPersonIDCardDetailResponse
import io.reactivex.ObservableEmitter

internal class GetPersonIDCardDetailSuccess(
    private val emitter: ObservableEmitter<Resource<GetPersonIDCardDetailResponse>>,
) : (GetPersonIDCardDetailResponse) -> Unit {
    override fun invoke(response: GetPersonIDCardDetailResponse) {
        emitter.onNext(Resource.success(response))
        // onComplete must follow onNext, because in the other order the item would be dropped.
        emitter.onComplete()
    }
}
