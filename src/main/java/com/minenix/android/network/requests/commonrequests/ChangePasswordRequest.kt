/*
 * Gson body for a password change; the validation code may be null.
 */
package com.minenix.android.network.requests.commonrequests

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("NewPassword")
    val newPassword: String,
    @SerializedName("ValidationCode")
    val validationCode: String?
)
