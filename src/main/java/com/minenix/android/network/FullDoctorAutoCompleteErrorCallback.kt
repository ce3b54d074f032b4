/*
 * Turns a failed getFullDoctorAutoComplete request into one error Resource on the given RxJava
 * emitter, then ends the stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.appointmentresponses.GetFullDoctorAutoCompleteResponse

import io.reactivex.ObservableEmitter

/**
 * Error callback for getFullDoctorAutoComplete
 */
internal class FullDoctorAutoCompleteErrorCallback(
    private val emitter: ObservableEmitter<Resource<GetFullDoctorAutoCompleteResponse>>,
    private val remoteDataSource: RemoteDataSource
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        // The failure is emitted as a value and then followed by onComplete, not onError, so this
        // path never ends the stream with an error event.
        emitter.onNext(Resource.error(remoteDataSource.getErrorMessage(e)))
        emitter.onComplete()
    }
}
