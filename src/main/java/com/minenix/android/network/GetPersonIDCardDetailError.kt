/*
 * Delivers a failed ID-card-detail request as an error Resource whose message comes from the
 * RemoteDataSource, followed by completion.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.GetPersonIDCardDetailResponse
import io.reactivex.ObservableEmitter

internal class GetPersonIDCardDetailError(
    private val emitter: ObservableEmitter<Resource<GetPersonIDCardDetailResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        emitter.onNext(Resource.error(source.getErrorMessage(error)))
        // Completing here rather than erroring leaves subscribers' onError unused.
        emitter.onComplete()
    }
}
