/*
 * Maps the JSON reply to an appointment deletion, with keys matched by each @SerializedName;
 * Result stays untyped.
 */
package com.minenix.android.network.responses.appointmentresponses

import com.google.gson.annotations.SerializedName

data class DeleteAppointmentResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: Any?,                 // null or object
    @SerializedName("ResultText") val resultText: String?
)
