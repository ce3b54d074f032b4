/*
 * Wraps the Result object of an insert reply, which carries an optional Appointment under the key
 * Appointment.
 */
package com.minenix.android.network.responses.appointmentresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.Appointment

data class InsertAppointmentResultSet(
    @SerializedName("Appointment") val appointment: Appointment?
)
