/*
 * Gson request body naming a person and an appointment; either value may be null.
 */
package com.minenix.android.network.requests.appointmentrequests

import com.google.gson.annotations.SerializedName

data class DeleteAppointmentRequest(
    @SerializedName("PersonId") val personId: String?,
    @SerializedName("AppointmentId") val appointmentId: String?,
)
