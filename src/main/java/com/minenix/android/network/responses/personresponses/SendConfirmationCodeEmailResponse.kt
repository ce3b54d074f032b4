/*
 * Gson maps Success, ResultText and a nested SendConfirmationCodeEmailResultSet under Result,
 * which stays null when absent.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class SendConfirmationCodeEmailResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: SendConfirmationCodeEmailResultSet?,
    @SerializedName("ResultText") val resultText: String?
)
