/*
 * Carries a new password, its confirmation and a nullable person id as a Gson body.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class SetPasswordRequest(
    @SerializedName("PersonId") val personId: String?,
    @SerializedName("NewPassword") val newPassword: String,
    @SerializedName("ConfirmPassword") val confirmPassword: String
)
