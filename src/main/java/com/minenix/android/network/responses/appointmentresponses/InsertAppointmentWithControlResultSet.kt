/*
 * Wraps the Result object of the insert-with-control reply, whose Appointment key may be null.
 */
package com.minenix.android.network.responses.appointmentresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.Appointment

data class InsertAppointmentWithControlResultSet(
    @SerializedName("Appointment") val appointment: Appointment?
)
