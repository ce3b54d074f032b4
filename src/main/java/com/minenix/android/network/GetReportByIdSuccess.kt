/*
 * Emits the report returned by id as a success Resource and completes the emitter.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.reportresponses.GetReportByIdResponse
import io.reactivex.ObservableEmitter

internal class GetReportByIdSuccess(
    private val emitter: ObservableEmitter<Resource<GetReportByIdResponse>>
) : (GetReportByIdResponse) -> Unit {
    override fun invoke(response: GetReportByIdResponse) {
        // The response object is passed through as is.
        emitter.onNext(Resource.success(response))
        emitter.onComplete()
    }
}
