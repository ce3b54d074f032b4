/*
 * Handles a failed self calendar request by printing the stack trace, emitting an error Resource
 * with text from source.getErrorMessage(e), then completing the stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.GetSelfCalendarResponse
import io.reactivex.ObservableEmitter

internal class SelfCalendarErrorHandler(
    private val emitter: ObservableEmitter<Resource<GetSelfCalendarResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        emitter.onNext(Resource.error(source.getErrorMessage(e)))
        emitter.onComplete()
    }
}
