/*
 * Handles a failed receipt-list request by printing its stack trace, emitting a Resource error
 * value and then completing normally.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetPatientReceiptListResponse
import io.reactivex.ObservableEmitter

internal class PatientReceiptListError(
    private val emitter: ObservableEmitter<Resource<GetPatientReceiptListResponse>>,
    private val remoteDataSource: RemoteDataSource
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        // Subscribers get the failure as a data item, with its message from
        // RemoteDataSource.getErrorMessage.
        emitter.onNext(Resource.error(remoteDataSource.getErrorMessage(e)))
        emitter.onComplete()
    }

}
