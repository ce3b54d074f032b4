/*
 * Reply carrying a Success flag, an optional ResultText message and, under Result, a Badge object
 * or null.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class ReadPersonNotificationResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: Badge?,
    @SerializedName("ResultText") val resultText: String?
)
