/*
 * Emits the notifications response as a success Resource, then completes.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.GetPersonNotificationsResponse
import io.reactivex.ObservableEmitter

internal class GetPersonNotificationsSuccess(
    private val emitter: ObservableEmitter<Resource<GetPersonNotificationsResponse>>
) : (GetPersonNotificationsResponse) -> Unit {
    /**
     * Because the class is a function type, an instance can be passed directly as a success
     * callback.
     */
    override fun invoke(response: GetPersonNotificationsResponse) {
        emitter.onNext(Resource.success(response))
        emitter.onComplete()
    }
}
