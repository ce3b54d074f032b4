/*
 * Emits an error Resource for a failed sub persons request, using source.getErrorMessage(e) as its
 * message, and completes rather than signalling onError.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.GetSubPersonsResponse
import io.reactivex.ObservableEmitter

internal class SubPersonsErrorHandler(
    private val emitter: ObservableEmitter<Resource<GetSubPersonsResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        emitter.onNext(Resource.error(source.getErrorMessage(e)))
        emitter.onComplete()
    }
}
