/*
 * Emits the bill-size response that carries uncharged bill-size details as a single Resource
 * success value, then completes, so subscribers get exactly one item.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetPatientBillSizeWithUnchargedBillSizeDetailsResponse
import io.reactivex.ObservableEmitter

internal class PatientBillSizeWithUnchargedBillSizeDetailsSuccess(
    private val emitter: ObservableEmitter<Resource<GetPatientBillSizeWithUnchargedBillSizeDetailsResponse>>
) : (GetPatientBillSizeWithUnchargedBillSizeDetailsResponse) -> Unit {

    override fun invoke(response: GetPatientBillSizeWithUnchargedBillSizeDetailsResponse) {
        emitter.onNext(Resource.success(response))
        // Completion has to follow onNext, since an RxJava emitter ignores values sent after it
        // completes.
        emitter.onComplete()
    }

}
