/*
 * Delivers a debit-note or credit-note response as one Resource success value, then ends the
 * emitter.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetPatientDebitNoteOrCreditNoteResponse
import io.reactivex.ObservableEmitter

internal class PatientDebitNoteOrCreditNoteSuccess(
    private val emitter: ObservableEmitter<Resource<GetPatientDebitNoteOrCreditNoteResponse>>
) : (GetPatientDebitNoteOrCreditNoteResponse) -> Unit {

    override fun invoke(response: GetPatientDebitNoteOrCreditNoteResponse) {
        emitter.onNext(Resource.success(response))
        // The order matters: the emitter drops any value that arrives after onComplete.
        emitter.onComplete()
    }

}
