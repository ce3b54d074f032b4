/*
 * Gson reads Success and ResultText, and parses the nested Result object into an
 * OTPConfirmationResultSet, or leaves it null.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class OTPConfirmationResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: OTPConfirmationResultSet?,
    @SerializedName("ResultText") val resultText: String?
)
