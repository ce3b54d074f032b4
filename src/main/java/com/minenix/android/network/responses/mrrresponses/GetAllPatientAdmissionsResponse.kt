package com.minenix.android.network.responses.mrrresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.PatientAdmission

/**
 * Response for the GetAllPatientAdmissions endpoint.
 */
data class GetAllPatientAdmissionsResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: List<PatientAdmission>?,
    @SerializedName("ResultText") val resultText: String?
)
