/*
 * Reports a failed getMrrDocument request as an error Resource on the emitter, then ends the
 * stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.mrrresponses.GetMrrDocumentResponse

import io.reactivex.ObservableEmitter

/**
 * Error callback for getMrrDocument
 */
internal class MrrDocumentErrorCallback(
    private val emitter: ObservableEmitter<Resource<GetMrrDocumentResponse>>,
    private val remoteDataSource: RemoteDataSource
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        // The message comes from the same getErrorMessage method that the other error callbacks
        // here call, so the formatting stays consistent across requests.
        emitter.onNext(Resource.error(remoteDataSource.getErrorMessage(e)))
        emitter.onComplete()
    }
}
