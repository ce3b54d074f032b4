package com.minenix.android.network.responses.mrrresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.Doctor

/**
 * The response from the GetCareProviderByPatientVisit API.
 */
data class GetCareProviderByPatientVisitResponse(
    @SerializedName("Result")
    val result: List<Doctor>
)
