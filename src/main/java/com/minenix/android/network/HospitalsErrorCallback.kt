/*
 * Sends a failed getHospitals request downstream as an error Resource and then ends the stream
 * with onComplete.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.appointmentresponses.GetHospitalsResponse

import io.reactivex.ObservableEmitter

/**
 * Error callback for getHospitals
 */
internal class HospitalsErrorCallback(
    private val emitter: ObservableEmitter<Resource<GetHospitalsResponse>>,
    private val remoteDataSource: RemoteDataSource
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        // The emitted message comes from remoteDataSource.getErrorMessage, so its wording depends
        // on that method and not on this callback.
        emitter.onNext(Resource.error(remoteDataSource.getErrorMessage(e)))
        emitter.onComplete()
    }
}
