/*
 * Gson fills this reply envelope from the capitalized JSON keys Success, Result and ResultText,
 * leaving Result untyped.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class ApproveSubPersonWatchResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: Any?,
    @SerializedName("ResultText") val resultText: String?
)
