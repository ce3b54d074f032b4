/*
 * Wraps a failed person request as an error Resource and ends the stream without calling onError.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.GetPersonResponse
import io.reactivex.ObservableEmitter

internal class GetPersonError(
    private val emitter: ObservableEmitter<Resource<GetPersonResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // This is for logging only; subscribers see just the Resource below.
        error.printStackTrace()
        emitter.onNext(Resource.error(source.getErrorMessage(error)))
        emitter.onComplete()
    }
}
