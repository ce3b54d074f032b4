/*
 * Success flag plus optional server text, with Result left as Any? because no fixed shape is
 * declared.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class CreateSelfCalendarResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: Any?,
    @SerializedName("ResultText") val resultText: String?
)
