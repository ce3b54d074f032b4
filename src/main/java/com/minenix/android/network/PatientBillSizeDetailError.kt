/*
 * Handles a failed bill-size-detail request: it logs the stack trace, emits one Resource error
 * value, and then completes normally.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetPatientBillSizeDetailResponse
import io.reactivex.ObservableEmitter

internal class PatientBillSizeDetailError(
    private val emitter: ObservableEmitter<Resource<GetPatientBillSizeDetailResponse>>,
    private val remoteDataSource: RemoteDataSource
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        // The failure reaches subscribers as an ordinary item instead of an onError signal, with
        // its text from RemoteDataSource.getErrorMessage.
        emitter.onNext(Resource.error(remoteDataSource.getErrorMessage(e)))
        emitter.onComplete()
    }

}
