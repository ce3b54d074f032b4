/*
 * Pushes the GetSubPersonsResponse to the emitter as a success Resource, then completes the stream
 * right away.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.GetSubPersonsResponse
import io.reactivex.ObservableEmitter

internal class SubPersonsSuccessHandler(
    private val emitter: ObservableEmitter<Resource<GetSubPersonsResponse>>
) : (GetSubPersonsResponse) -> Unit {

    override fun invoke(response: GetSubPersonsResponse) {
        emitter.onNext(Resource.success(response))
        // Placed after onNext so the value is delivered before the stream ends.
        emitter.onComplete()
    }
}
