/*
 * Envelope whose Result is a nullable String, read by Gson alongside the Success flag and
 * ResultText message.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class DeleteIDCardResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: String?,
    @SerializedName("ResultText") val resultText: String?
)
