/*
 * Handles a failed person PO document detail request by emitting an error Resource and completing
 * instead of calling onError.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.GetPersonPODocumentDetailResponse
import io.reactivex.ObservableEmitter

internal class GetPersonPODocumentDetailError(
    private val emitter: ObservableEmitter<Resource<GetPersonPODocumentDetailResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        // source supplies the message text for the failure.
        emitter.onNext(Resource.error(source.getErrorMessage(error)))
        emitter.onComplete()
    }
}
