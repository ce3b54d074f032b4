/*
 * Maps the Result array of the patient doctors reply to Doctor models.
 */
package com.minenix.android.network.responses.appointmentresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.Doctor

data class GetPatientDoctorsResponse(
    @SerializedName("Result") val result: List<Doctor>
)
