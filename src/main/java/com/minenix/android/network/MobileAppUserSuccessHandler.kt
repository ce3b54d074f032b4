/*
 * Emits a received InsertMobileAppUserResponse as a success Resource and completes;
 * MobileAppUserErrorHandler ends an emitter of the same type in the same way.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.InsertMobileAppUserResponse
import io.reactivex.ObservableEmitter

internal class MobileAppUserSuccessHandler(
    private val emitter: ObservableEmitter<Resource<InsertMobileAppUserResponse>>
) : (InsertMobileAppUserResponse) -> Unit {

    override fun invoke(response: InsertMobileAppUserResponse) {
        emitter.onNext(Resource.success(response))
        emitter.onComplete()
    }
}
