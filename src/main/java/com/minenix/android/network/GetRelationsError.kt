/*
 * Sends a failed relations request downstream as an error Resource, then completes rather than
 * erroring the stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.GetRelationsResponse
import io.reactivex.ObservableEmitter

internal class GetRelationsError(
    private val emitter: ObservableEmitter<Resource<GetRelationsResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {
    /**
     * Every Throwable type is handled the same way.
     */
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        emitter.onNext(Resource.error(source.getErrorMessage(error)))
        emitter.onComplete()
    }
}
