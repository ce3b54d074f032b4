/*
 * Envelope for the payment-URL reply, where the three URLs sit inside a result that may be null.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName

data class GetPaymentUrlsResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: GetPaymentUrlsResultSet?,
    @SerializedName("ResultText")
    val resultText: String?
)
