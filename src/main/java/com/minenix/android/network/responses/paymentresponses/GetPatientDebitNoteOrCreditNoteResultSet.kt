/*
 * Carries the note as a single ReturnValue string, null if the key is absent.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName

data class GetPatientDebitNoteOrCreditNoteResultSet(
    @SerializedName("ReturnValue")
    val returnValue: String?
)
