/*
 * Gson body pairing an email with a confirmation code for checking.
 */
package com.minenix.android.network.requests.commonrequests

import com.google.gson.annotations.SerializedName

data class CheckConfirmationCodeRequest(
    @SerializedName("Email")
    val email: String,
    @SerializedName("Code")
    val code: String
)
