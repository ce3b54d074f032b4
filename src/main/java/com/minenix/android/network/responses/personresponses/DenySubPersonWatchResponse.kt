/*
 * Gson reads the Success, Result and ResultText keys into this reply, and Result keeps whatever
 * JSON shape arrives, typed as Any.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class DenySubPersonWatchResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: Any?,
    @SerializedName("ResultText")
    val resultText: String?
)
