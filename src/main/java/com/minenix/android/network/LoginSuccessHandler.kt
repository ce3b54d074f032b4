/*
 * Passes a LoginResponse to the emitter wrapped as a success Resource and completes the stream
 * right after.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.LoginResponse
import io.reactivex.ObservableEmitter

internal class LoginSuccessHandler(
    private val emitter: ObservableEmitter<Resource<LoginResponse>>
) : (LoginResponse) -> Unit {

    override fun invoke(response: LoginResponse) {
        emitter.onNext(Resource.success(response))
        // Any later calls on a completed emitter are ignored.
        emitter.onComplete()
    }
}
