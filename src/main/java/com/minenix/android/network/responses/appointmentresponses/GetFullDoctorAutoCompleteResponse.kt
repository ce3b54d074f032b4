/*
 * Parses the autocomplete reply's Result array into Doctor models, the same shape as
 * GetDoctorsResponse.
 */
package com.minenix.android.network.responses.appointmentresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.Doctor

data class GetFullDoctorAutoCompleteResponse(
    @SerializedName("Result")
    val result: List<Doctor>
)
