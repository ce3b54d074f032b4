/*
 * Maps the JSON Result array of the reply to a list of Doctor models.
 */
package com.minenix.android.network.responses.appointmentresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.Doctor

data class GetDoctorsResponse(
    @SerializedName("Result")
    val result: List<Doctor>
)
