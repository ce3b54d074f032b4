/*
 * Reports a failed Mrr insert by emitting an error Resource whose message source.getErrorMessage
 * derives from the throwable, then completing.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.mrrresponses.InsertMrrResponse
import io.reactivex.ObservableEmitter

internal class MrrErrorHandler(
    private val emitter: ObservableEmitter<Resource<InsertMrrResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        // Sent as a value, not through onError, so the observable does not error here.
        emitter.onNext(Resource.error(source.getErrorMessage(e)))
        emitter.onComplete()
    }
}
