/*
 * Delivers a GetSelfCalendarResponse as a success Resource on the emitter and completes, so the
 * observable ends after this one value.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.GetSelfCalendarResponse
import io.reactivex.ObservableEmitter

internal class SelfCalendarSuccessHandler(
    private val emitter: ObservableEmitter<Resource<GetSelfCalendarResponse>>
) : (GetSelfCalendarResponse) -> Unit {

    override fun invoke(response: GetSelfCalendarResponse) {
        emitter.onNext(Resource.success(response))
        emitter.onComplete()
    }
}
