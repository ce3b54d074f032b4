/*
 * Converts a failed getMrrServiceListByFacility request into an error Resource on the emitter and
 * completes the stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.mrrresponses.GetMrrServiceListByFacilityResponse

import io.reactivex.ObservableEmitter

/**
 * Error callback for getMrrServiceListByFacility
 */
internal class MrrServiceListByFacilityErrorCallback(
    private val emitter: ObservableEmitter<Resource<GetMrrServiceListByFacilityResponse>>,
    private val remoteDataSource: RemoteDataSource
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        // A failure here produces an ordinary item, so downstream code must inspect the Resource
        // instead of relying on onError.
        emitter.onNext(Resource.error(remoteDataSource.getErrorMessage(e)))
        emitter.onComplete()
    }
}
