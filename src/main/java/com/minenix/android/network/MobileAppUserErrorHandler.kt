/*
 * Turns an error from the mobile app user insert into an error Resource value, using
 * source.getErrorMessage(e) for its text, and then completes the stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.InsertMobileAppUserResponse
import io.reactivex.ObservableEmitter

internal class MobileAppUserErrorHandler(
    private val emitter: ObservableEmitter<Resource<InsertMobileAppUserResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        emitter.onNext(Resource.error(source.getErrorMessage(e)))
        emitter.onComplete()
    }
}
