/*
 * Holds the reply to the refund consent form SMS send. Result is Any?, so Gson builds plain maps,
 * lists, strings or numbers for it.
 */
package com.minenix.android.network.responses.appointmentresponses

import com.google.gson.annotations.SerializedName

data class SendRefundConsentFormSmsResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: Any?,
    @SerializedName("ResultText") val resultText: String?
)
