/*
 * Pairs old and new password with a person id as a Gson body; all three may be null.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class SendConfirmationCodeChangePasswordRequest(
    @SerializedName("OldPassword") val oldPassword: String?,
    @SerializedName("NewPassword") val newPassword: String?,
    @SerializedName("PersonId") val personId: String?
)
