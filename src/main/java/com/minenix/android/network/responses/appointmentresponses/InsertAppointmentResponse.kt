/*
 * Holds the reply to an appointment insert, which Gson fills from the keys Success, Result and
 * ResultText.
 */
package com.minenix.android.network.responses.appointmentresponses

import com.google.gson.annotations.SerializedName

data class InsertAppointmentResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: InsertAppointmentResultSet?,
    @SerializedName("ResultText") val resultText: String?
)
