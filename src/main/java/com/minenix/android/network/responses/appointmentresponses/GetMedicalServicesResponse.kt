/*
 * Parses the Result array of the reply into a list of Service models.
 */
package com.minenix.android.network.responses.appointmentresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.Service

data class GetMedicalServicesResponse(
    @SerializedName("Result") val result: List<Service>
)
