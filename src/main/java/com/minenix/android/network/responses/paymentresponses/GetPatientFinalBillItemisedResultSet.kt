/*
 * Holds the nullable document string that Gson reads from the JSON key ReturnValue.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName

data class GetPatientFinalBillItemisedResultSet(
    @SerializedName("ReturnValue")
    val document: String?
)
