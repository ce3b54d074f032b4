/*
 * Holds the reply of the insert-with-control call, which Gson fills with Success, a nullable
 * Result and ResultText.
 */
package com.minenix.android.network.responses.appointmentresponses

import com.google.gson.annotations.SerializedName

data class InsertAppointmentWithControlResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: InsertAppointmentWithControlResultSet?,
    @SerializedName("ResultText") val resultText: String?
)
