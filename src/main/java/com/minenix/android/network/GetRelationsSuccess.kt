/*
 * Sends the relations response downstream as a success Resource and completes.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.GetRelationsResponse
import io.reactivex.ObservableEmitter

internal class GetRelationsSuccess(
    private val emitter: ObservableEmitter<Resource<GetRelationsResponse>>
) : (GetRelationsResponse) -> Unit {
    override fun invoke(response: GetRelationsResponse) {
        emitter.onNext(Resource.success(response))
        // Completion lets subscribers treat the one emitted item as final.
        emitter.onComplete()
    }
}
