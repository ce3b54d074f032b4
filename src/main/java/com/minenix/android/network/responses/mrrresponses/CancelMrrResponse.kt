/*
 * Gson maps the JSON keys Success, Result and ResultText here, leaving Result untyped as Any?.
 */
package com.minenix.android.network.responses.mrrresponses

import com.google.gson.annotations.SerializedName

data class CancelMrrResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: Any?,
    @SerializedName("ResultText") val resultText: String?
)
