/*
 * Emits a successful getHospitalBills response as a success Resource and then completes the
 * observable.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetHospitalBillsResponse

import io.reactivex.ObservableEmitter

/**
 * Success callback for getHospitalBills
 */
internal class HospitalBillsSuccessCallback(
    private val emitter: ObservableEmitter<Resource<GetHospitalBillsResponse>>
) : (GetHospitalBillsResponse) -> Unit {
    override fun invoke(response: GetHospitalBillsResponse) {
        // The error callback also uses onNext, so subscribers tell the two outcomes apart only by
        // whether the Resource was built by success or by error.
        emitter.onNext(Resource.success(response))
        emitter.onComplete()
    }
}
