/*
 * Holds the reply of the SetAppointmentWithInclinic call, with Success, a nullable integer Result
 * and ResultText.
 */
package com.minenix.android.network.responses.appointmentresponses

import com.google.gson.annotations.SerializedName

data class SetAppointmentWithInclinicResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: Int?,
    @SerializedName("ResultText") val resultText: String?
)
