/*
 * Holds the token that Gson reads from the "ValidationToken" key of a confirmation-email reply.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class SendConfirmationCodeEmailResultSet(
    @SerializedName("ValidationToken")
    val validationToken: String
)
