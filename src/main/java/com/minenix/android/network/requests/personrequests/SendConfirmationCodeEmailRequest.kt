/*
 * Wraps one new email address as a Gson body keyed NewEmail.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class SendConfirmationCodeEmailRequest(
    @SerializedName("NewEmail") val newEmail: String
)
