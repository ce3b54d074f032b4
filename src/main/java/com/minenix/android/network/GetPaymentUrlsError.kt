/*
 * Reports a failed payment-URLs request to subscribers as an error Resource, then ends the stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetPaymentUrlsResponse
import io.reactivex.ObservableEmitter

internal class GetPaymentUrlsError(
    private val emitter: ObservableEmitter<Resource<GetPaymentUrlsResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        // The message text is derived by the RemoteDataSource, not read from the throwable.
        emitter.onNext(Resource.error(source.getErrorMessage(error)))
        emitter.onComplete()
    }
}
