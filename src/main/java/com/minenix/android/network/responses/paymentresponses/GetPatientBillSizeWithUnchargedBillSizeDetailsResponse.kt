/*
 * Uses the same Success, Result and ResultText envelope as the neighbouring responses, and Result
 * holds an object whose ReturnValue carries the bill-size list.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName

data class GetPatientBillSizeWithUnchargedBillSizeDetailsResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: GetPatientBillSizeWithUnchargedBillSizeDetailsResponseResultSet?,
    @SerializedName("ResultText")
    val resultText: String?
)
