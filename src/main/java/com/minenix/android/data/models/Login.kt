/*
 * Login response parsed by Gson: token, person id, validation code, and whether a one-time
 * password step must follow.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

data class Login(
        @SerializedName("Token") val token: String?,
        @SerializedName("PersonId") val personId: String?,
        @SerializedName("IsOTPRequired") var isOTPRequired: Boolean,
        @SerializedName("ValidationCode") val validationCode: String?
)
