/*
 * Turns a failed refund consent form document request into an error Resource and completes, so
 * failures reach subscribers as data.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.appointmentresponses.GetRefundConsentFormDocumentByIdResponse
import io.reactivex.ObservableEmitter

internal class GetRefundConsentFormDocumentByIdError(
    private val emitter: ObservableEmitter<Resource<GetRefundConsentFormDocumentByIdResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The trace is printed for logging; subscribers never see it.
        error.printStackTrace()
        emitter.onNext(Resource.error(source.getErrorMessage(error)))
        emitter.onComplete()
    }
}
