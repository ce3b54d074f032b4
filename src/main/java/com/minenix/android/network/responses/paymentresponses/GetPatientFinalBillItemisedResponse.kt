/*
 * Gson maps Success, Result and ResultText here, and Result is parsed into
 * GetPatientFinalBillItemisedResultSet or stays null when absent.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName

data class GetPatientFinalBillItemisedResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: GetPatientFinalBillItemisedResultSet?,
    @SerializedName("ResultText")
    val resultText: String?
)
