/*
 * Models a calendar update reply read by Gson: success flags the outcome, and resultText holds any
 * text the server sends.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class UpdateSelfCalendarResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: Any?,
    @SerializedName("ResultText")
    val resultText: String?
)
