/*
 * Handles a failed getHospitalBills request by emitting an error Resource, with a message from
 * remoteDataSource, and then completing.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetHospitalBillsResponse

import io.reactivex.ObservableEmitter

/**
 * Error callback for getHospitalBills
 */
internal class HospitalBillsErrorCallback(
    private val emitter: ObservableEmitter<Resource<GetHospitalBillsResponse>>,
    private val remoteDataSource: RemoteDataSource
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        // Sending the failure through onNext lets subscribers handle it on the same path as a
        // success, rather than in an onError handler.
        emitter.onNext(Resource.error(remoteDataSource.getErrorMessage(e)))
        emitter.onComplete()
    }
}
