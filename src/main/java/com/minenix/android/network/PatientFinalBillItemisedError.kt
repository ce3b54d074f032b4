/*
 * Turns a failed itemised-final-bill request into one Resource error value, so the stream
 * completes instead of terminating through onError.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetPatientFinalBillItemisedResponse
import io.reactivex.ObservableEmitter

internal class PatientFinalBillItemisedError(
    private val emitter: ObservableEmitter<Resource<GetPatientFinalBillItemisedResponse>>,
    private val remoteDataSource: RemoteDataSource
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        // After the stack trace is printed, RemoteDataSource.getErrorMessage supplies the text
        // that Resource.error carries.
        emitter.onNext(Resource.error(remoteDataSource.getErrorMessage(e)))
        emitter.onComplete()
    }

}
