/*
 * Converts an ID-cards request failure into an error Resource on the emitter, then completes the
 * stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.GetPersonIDCardsResponse
import io.reactivex.ObservableEmitter

internal class GetPersonIDCardsError(
    private val emitter: ObservableEmitter<Resource<GetPersonIDCardsResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        // Subscribers learn of the failure only through this Resource item.
        emitter.onNext(Resource.error(source.getErrorMessage(error)))
        emitter.onComplete()
    }
}
