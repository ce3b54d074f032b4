/*
 * Delivers a successful getFullDoctorAutoComplete response to the emitter as a success Resource,
 * then completes the stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.appointmentresponses.GetFullDoctorAutoCompleteResponse

import io.reactivex.ObservableEmitter

/**
 * Success callback for getFullDoctorAutoComplete
 */
internal class FullDoctorAutoCompleteSuccessCallback(
    private val emitter: ObservableEmitter<Resource<GetFullDoctorAutoCompleteResponse>>
) : (GetFullDoctorAutoCompleteResponse) -> Unit {
    override fun invoke(response: GetFullDoctorAutoCompleteResponse) {
        // Exactly one item is emitted before onComplete, so a subscriber gets a single result for
        // each request.
        emitter.onNext(Resource.success(response))
        emitter.onComplete()
    }
}
