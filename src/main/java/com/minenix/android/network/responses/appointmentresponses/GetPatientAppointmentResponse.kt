/*
 * Maps the patient appointment reply's Result array to a list of Appointment models.
 */
package com.minenix.android.network.responses.appointmentresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.Appointment

data class GetPatientAppointmentResponse(
    @SerializedName("Result")
    val result: List<Appointment>
)
