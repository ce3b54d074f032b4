/*
 * Models the reply to a sent suggestion: Gson maps the capitalized JSON keys onto these fields,
 * and here Result is read as text.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class SendSuggestionResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: String?,
    @SerializedName("ResultText")
    val resultText: String?
)
