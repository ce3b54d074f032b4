/*
 * Turns a failed getMrrDetailById request into one error Resource on the emitter and then
 * completes.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.mrrresponses.GetMrrDetailByIdResponse

import io.reactivex.ObservableEmitter

/**
 * Error callback for getMrrDetailById
 */
internal class MrrDetailByIdErrorCallback(
    private val emitter: ObservableEmitter<Resource<GetMrrDetailByIdResponse>>,
    private val remoteDataSource: RemoteDataSource
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        // An error Resource followed by onComplete means the observable finishes normally even
        // when the request failed.
        emitter.onNext(Resource.error(remoteDataSource.getErrorMessage(e)))
        emitter.onComplete()
    }
}
