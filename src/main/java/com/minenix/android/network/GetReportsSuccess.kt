/*
 * Emits a report search response as a success Resource and completes; GetReportsError emits on the
 * same Resource type.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.reportresponses.GetReportsBySearchResponse
import io.reactivex.ObservableEmitter

internal class GetReportsSuccess(
    private val emitter: ObservableEmitter<Resource<GetReportsBySearchResponse>>
) : (GetReportsBySearchResponse) -> Unit {
    override fun invoke(response: GetReportsBySearchResponse) {
        emitter.onNext(Resource.success(response))
        // The stream ends after one item.
        emitter.onComplete()
    }
}
