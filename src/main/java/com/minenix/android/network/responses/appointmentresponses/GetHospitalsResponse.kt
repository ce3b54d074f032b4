/*
 * Maps the JSON Result array into AppointmentHospital models; no success flag or result text is
 * read.
 */
package com.minenix.android.network.responses.appointmentresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.AppointmentHospital

data class GetHospitalsResponse(
    @SerializedName("Result") val result: List<AppointmentHospital>
)
