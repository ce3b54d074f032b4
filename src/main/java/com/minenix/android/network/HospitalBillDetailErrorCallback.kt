/*
 * Reports a failed getHospitalBillDetail request as a single error Resource on the emitter, then
 * completes the stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetHospitalBillDetailResponse

import io.reactivex.ObservableEmitter

/**
 * Error callback for getHospitalBillDetail
 */
internal class HospitalBillDetailErrorCallback(
    private val emitter: ObservableEmitter<Resource<GetHospitalBillDetailResponse>>,
    private val remoteDataSource: RemoteDataSource
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The stack trace goes to standard error. The emitter below receives only what
        // getErrorMessage derives from the throwable, not the throwable itself.
        e.printStackTrace()
        emitter.onNext(Resource.error(remoteDataSource.getErrorMessage(e)))
        emitter.onComplete()
    }
}
