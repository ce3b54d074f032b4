/*
 * Gson body that sets a new password from a code and validation token; all three fields may be
 * null.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class ChangePasswordWithOtpRequest(
    @SerializedName("NewPassword") val newPassword: String?,
    @SerializedName("ValidationToken") val validationToken: String?,
    @SerializedName("Code") val code: String?
)
