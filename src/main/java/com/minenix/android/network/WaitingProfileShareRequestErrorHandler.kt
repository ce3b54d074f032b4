/*
 * Turns a throwable from the waiting profile share request into an error Resource carrying
 * source.getErrorMessage(e), sent as a value before the stream completes normally.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.GetWaitingProfileShareResponse
import io.reactivex.ObservableEmitter

internal class WaitingProfileShareRequestErrorHandler(
    private val emitter: ObservableEmitter<Resource<GetWaitingProfileShareResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        emitter.onNext(Resource.error(source.getErrorMessage(e)))
        emitter.onComplete()
    }
}
