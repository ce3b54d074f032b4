/*
 * Wraps a GetSelectedMeasurementDetailsResponse in a success Resource, emits it and completes the
 * observable.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.measurementresponses.GetSelectedMeasurementDetailsResponse
import io.reactivex.ObservableEmitter

internal class SelectedMeasurementDetailsSuccessHandler(
    private val emitter: ObservableEmitter<Resource<GetSelectedMeasurementDetailsResponse>>
) : (GetSelectedMeasurementDetailsResponse) -> Unit {

    override fun invoke(response: GetSelectedMeasurementDetailsResponse) {
        emitter.onNext(Resource.success(response))
        // Completion comes after onNext; the emitter ignores values pushed once it has completed.
        emitter.onComplete()
    }
}
