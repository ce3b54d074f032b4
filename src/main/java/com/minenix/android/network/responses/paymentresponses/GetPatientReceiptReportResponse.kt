/*
 * Gson maps the receipt-report reply into a success flag, an optional result whose payload is a
 * string, and optional result text.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName

data class GetPatientReceiptReportResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: GetPatientReceiptReportResultSet?,
    @SerializedName("ResultText")
    val resultText: String?
)
