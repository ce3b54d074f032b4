/*
 * Handles a failed ID card insert by printing the stack trace and emitting an error Resource with
 * the message from source.getErrorMessage.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.InsertIDCardResponse
import io.reactivex.ObservableEmitter

internal class IDCardErrorHandler(
    private val emitter: ObservableEmitter<Resource<InsertIDCardResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        emitter.onNext(Resource.error(source.getErrorMessage(e)))
        // Ends the stream normally, so subscribers see no onError from this handler.
        emitter.onComplete()
    }
}
