/*
 * Reports a failed report search as an error Resource typed for GetReportsBySearchResponse, then
 * completes the stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.reportresponses.GetReportsBySearchResponse
import io.reactivex.ObservableEmitter

internal class GetReportsError(
    private val emitter: ObservableEmitter<Resource<GetReportsBySearchResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The trace is printed even if the emitter was disposed and ignores the item.
        error.printStackTrace()
        emitter.onNext(Resource.error(source.getErrorMessage(error)))
        emitter.onComplete()
    }
}
