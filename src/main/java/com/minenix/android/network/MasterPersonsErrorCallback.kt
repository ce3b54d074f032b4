/*
 * Reports a failed getMasterPersons request to the emitter as an error Resource and completes the
 * stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.personresponses.GetMasterPersonsResponse

import io.reactivex.ObservableEmitter

/**
 * Error callback for getMasterPersons
 */
internal class MasterPersonsErrorCallback(
    private val emitter: ObservableEmitter<Resource<GetMasterPersonsResponse>>,
    private val remoteDataSource: RemoteDataSource
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        // Because the failure is sent through onNext, this callback never reaches a subscriber's
        // onError handler.
        emitter.onNext(Resource.error(remoteDataSource.getErrorMessage(e)))
        emitter.onComplete()
    }
}
