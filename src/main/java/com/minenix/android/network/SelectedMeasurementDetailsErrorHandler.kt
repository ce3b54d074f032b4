/*
 * Converts a throwable from the selected measurement details request into an error Resource value
 * built from source.getErrorMessage(e), then ends the stream normally.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.measurementresponses.GetSelectedMeasurementDetailsResponse
import io.reactivex.ObservableEmitter

internal class SelectedMeasurementDetailsErrorHandler(
    private val emitter: ObservableEmitter<Resource<GetSelectedMeasurementDetailsResponse>>,
    private val source: RemoteDataSource
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        emitter.onNext(Resource.error(source.getErrorMessage(e)))
        // Subscribers therefore read the failure from the Resource, not from onError.
        emitter.onComplete()
    }
}
