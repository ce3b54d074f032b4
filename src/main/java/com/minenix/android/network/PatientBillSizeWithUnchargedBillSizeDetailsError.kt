/*
 * Converts a failed request for bill size with uncharged bill-size details into a single Resource
 * error emission, then completes the stream instead of raising onError.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetPatientBillSizeWithUnchargedBillSizeDetailsResponse
import io.reactivex.ObservableEmitter

internal class PatientBillSizeWithUnchargedBillSizeDetailsError(
    private val emitter: ObservableEmitter<Resource<GetPatientBillSizeWithUnchargedBillSizeDetailsResponse>>,
    private val remoteDataSource: RemoteDataSource
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        // The message inside the error value comes from RemoteDataSource.getErrorMessage applied
        // to the caught throwable.
        emitter.onNext(Resource.error(remoteDataSource.getErrorMessage(e)))
        emitter.onComplete()
    }

}
