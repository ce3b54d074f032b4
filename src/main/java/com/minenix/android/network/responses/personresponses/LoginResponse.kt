/*
 * Gson reads a reply's Success flag, an optional Login model under Result, and an optional
 * ResultText message.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.Login

data class LoginResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: Login?,
    @SerializedName("ResultText") val resultText: String?
)
