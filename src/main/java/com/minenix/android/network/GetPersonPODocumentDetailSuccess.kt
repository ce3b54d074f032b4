/*
 * Emits a person PO document detail response as a success Resource and completes the emitter
 * afterwards.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.GetPersonPODocumentDetailResponse
import io.reactivex.ObservableEmitter

internal class GetPersonPODocumentDetailSuccess(
    private val emitter: ObservableEmitter<Resource<GetPersonPODocumentDetailResponse>>
) : (GetPersonPODocumentDetailResponse) -> Unit {
    override fun invoke(response: GetPersonPODocumentDetailResponse) {
        emitter.onNext(Resource.success(response))
        // This is called after onNext so the item is delivered before the stream ends.
        emitter.onComplete()
    }
}
