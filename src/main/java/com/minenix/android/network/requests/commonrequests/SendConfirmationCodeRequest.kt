/*
 * Gson body carrying the email and captcha value that accompany a confirmation-code request.
 */
package com.minenix.android.network.requests.commonrequests

import com.google.gson.annotations.SerializedName

data class SendConfirmationCodeRequest(
    @SerializedName("Email")
    val email: String,
    @SerializedName("Captcha")
    val captcha: String
)
