/*
 * Reply envelope with a success flag, an untyped Result that takes whatever JSON shape arrives,
 * and optional text.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class ChangePasswordWithOtpResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: Any?,
    @SerializedName("ResultText") val resultText: String?
)
