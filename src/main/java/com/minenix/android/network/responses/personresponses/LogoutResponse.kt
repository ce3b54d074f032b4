/*
 * Result is typed Any?, so Gson fills it with generic maps, lists or primitives, whatever the JSON
 * holds.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class LogoutResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: Any?,
    @SerializedName("ResultText") val resultText: String?
)
