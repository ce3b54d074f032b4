/*
 * Routes a failed notifications request to subscribers as an error Resource carrying the
 * RemoteDataSource's message, then ends the stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.GetPersonNotificationsResponse
import io.reactivex.ObservableEmitter

internal class GetPersonNotificationsError(
    private val emitter: ObservableEmitter<Resource<GetPersonNotificationsResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        emitter.onNext(Resource.error(source.getErrorMessage(error)))
        // The stream ends normally, so any onComplete handler downstream still runs.
        emitter.onComplete()
    }
}
