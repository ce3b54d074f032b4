/*
 * Same three-key envelope as its siblings; Result is Any?, so Gson yields generic maps, lists or
 * primitives for it.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class CreateSubPersonWatchResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: Any?,
    @SerializedName("ResultText") val resultText: String?
)
