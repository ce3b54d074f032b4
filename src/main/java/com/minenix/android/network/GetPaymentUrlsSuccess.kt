/*
 * Passes a successful payment-URLs response to subscribers wrapped in a success Resource, then
 * completes.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetPaymentUrlsResponse
import io.reactivex.ObservableEmitter

internal class GetPaymentUrlsSuccess(
    private val emitter: ObservableEmitter<Resource<GetPaymentUrlsResponse>>
) : (GetPaymentUrlsResponse) -> Unit {
    override fun invoke(response: GetPaymentUrlsResponse) {
        emitter.onNext(Resource.success(response))
        // Completing after one item ends the stream, and RxJava ignores any later emissions.
        emitter.onComplete()
    }
}
