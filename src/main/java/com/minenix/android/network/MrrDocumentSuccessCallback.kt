/*
 * Emits a successful getMrrDocument response as a success Resource and then completes.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.mrrresponses.GetMrrDocumentResponse

import io.reactivex.ObservableEmitter

/**
 * Success callback for getMrrDocument
 */
internal class MrrDocumentSuccessCallback(
    private val emitter: ObservableEmitter<Resource<GetMrrDocumentResponse>>
) : (GetMrrDocumentResponse) -> Unit {
    override fun invoke(response: GetMrrDocumentResponse) {
        // The response is emitted unchanged inside the Resource, and the subscriber receives
        // exactly one item before completion.
        emitter.onNext(Resource.success(response))
        emitter.onComplete()
    }
}
