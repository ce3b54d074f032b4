/*
 * Gson maps the receipt-list reply envelope into a success flag, an optional result holding the
 * receipts, and optional result text.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName

data class GetPatientReceiptListResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: GetPatientReceiptListResultSet?,
    @SerializedName("ResultText")
    val resultText: String?
)
