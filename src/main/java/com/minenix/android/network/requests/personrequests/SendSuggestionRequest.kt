/*
 * Carries a non-null subject and message as a Gson JSON body.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class SendSuggestionRequest(
    @SerializedName("Subject") val subject: String,
    @SerializedName("Message") val message: String
)
