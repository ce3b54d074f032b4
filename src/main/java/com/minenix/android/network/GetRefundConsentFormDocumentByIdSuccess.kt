/*
 * Wraps the refund consent form document response in a success Resource, emits it and completes
 * the stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.appointmentresponses.GetRefundConsentFormDocumentByIdResponse
import io.reactivex.ObservableEmitter

internal class GetRefundConsentFormDocumentByIdSuccess(
    private val emitter: ObservableEmitter<Resource<GetRefundConsentFormDocumentByIdResponse>>
) : (GetRefundConsentFormDocumentByIdResponse) -> Unit {
    /**
     * If the emitter has already completed, RxJava drops this item.
     */
    override fun invoke(response: GetRefundConsentFormDocumentByIdResponse) {
        emitter.onNext(Resource.success(response))
        emitter.onComplete()
    }
}
