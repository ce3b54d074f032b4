/*
 * Converts a failure of the getHospitalsWithMapping request into an error Resource on the emitter,
 * then completes.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.commonresponses.GetHospitalsWithMappingResponse

import io.reactivex.ObservableEmitter

internal class HospitalsWithMappingErrorCallback(
    private val emitter: ObservableEmitter<Resource<GetHospitalsWithMappingResponse>>,
    private val remoteDataSource: RemoteDataSource
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The trace is printed first so the full exception is logged, even though only a derived
        // message is emitted.
        e.printStackTrace()
        emitter.onNext(Resource.error(remoteDataSource.getErrorMessage(e)))
        emitter.onComplete()
    }
}
