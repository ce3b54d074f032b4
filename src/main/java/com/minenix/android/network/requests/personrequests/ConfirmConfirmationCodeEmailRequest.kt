/*
 * Gson body that confirms an email code with its validation token; in Kotlin both fields are
 * non-null.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class ConfirmConfirmationCodeEmailRequest(
    @SerializedName("ConfirmationCode") val confirmationCode: String,
    @SerializedName("ValidationToken") val validationToken: String
)
