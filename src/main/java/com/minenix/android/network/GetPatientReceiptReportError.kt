/*
 * Handles a failed receipt-report request by emitting an error Resource built from the throwable,
 * then completing the stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetPatientReceiptReportResponse
import io.reactivex.ObservableEmitter

internal class GetPatientReceiptReportError(
    private val emitter: ObservableEmitter<Resource<GetPatientReceiptReportResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        // onError is never called, so subscribers get failures as items.
        emitter.onNext(Resource.error(source.getErrorMessage(error)))
        emitter.onComplete()
    }
}
