/*
 * Wraps a successful getHospitalBillDetail response as a success Resource, emits it once and
 * completes the stream.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetHospitalBillDetailResponse

import io.reactivex.ObservableEmitter

/**
 * Success callback for getHospitalBillDetail
 */
internal class HospitalBillDetailSuccessCallback(
    private val emitter: ObservableEmitter<Resource<GetHospitalBillDetailResponse>>
) : (GetHospitalBillDetailResponse) -> Unit {
    override fun invoke(response: GetHospitalBillDetailResponse) {
        emitter.onNext(Resource.success(response))
        // Completing right after the single onNext tells subscribers that no further items will
        // follow for this request.
        emitter.onComplete()
    }
}
