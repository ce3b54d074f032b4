/*
 * Converts a report-by-id request failure into an error Resource using the RemoteDataSource's
 * message, then completes.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.reportresponses.GetReportByIdResponse
import io.reactivex.ObservableEmitter

internal class GetReportByIdError(
    private val emitter: ObservableEmitter<Resource<GetReportByIdResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        // Subscribers receive only the error text, not the throwable itself.
        emitter.onNext(Resource.error(source.getErrorMessage(error)))
        emitter.onComplete()
    }
}
