/*
 * Handles a failed debit-note or credit-note request by emitting one Resource error value and then
 * completing, so subscribers never get onError.
 */
package com.minenix.android.network

import com.minenix.android.data.models.Resource
import com.minenix.android.network.responses.paymentresponses.GetPatientDebitNoteOrCreditNoteResponse
import io.reactivex.ObservableEmitter

internal class PatientDebitNoteOrCreditNoteError(
    private val emitter: ObservableEmitter<Resource<GetPatientDebitNoteOrCreditNoteResponse>>,
    private val remoteDataSource: RemoteDataSource
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        // The error text is produced by RemoteDataSource.getErrorMessage from the throwable after
        // its stack trace is printed.
        emitter.onNext(Resource.error(remoteDataSource.getErrorMessage(e)))
        emitter.onComplete()
    }

}
