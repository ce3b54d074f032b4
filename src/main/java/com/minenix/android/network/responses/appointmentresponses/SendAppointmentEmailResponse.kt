/*
 * Holds the reply to sending an appointment email, with Result read as a nullable integer.
 */
package com.minenix.android.network.responses.appointmentresponses

import com.google.gson.annotations.SerializedName

data class SendAppointmentEmailResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: Int?,
    @SerializedName("ResultText") val resultText: String?
)
