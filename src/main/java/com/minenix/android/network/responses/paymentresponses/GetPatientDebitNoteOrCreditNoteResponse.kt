/*
 * Gson maps Success and ResultText directly and nests Result as an object holding one ReturnValue
 * string.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName

data class GetPatientDebitNoteOrCreditNoteResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: GetPatientDebitNoteOrCreditNoteResultSet?,
    @SerializedName("ResultText")
    val resultText: String?
)
