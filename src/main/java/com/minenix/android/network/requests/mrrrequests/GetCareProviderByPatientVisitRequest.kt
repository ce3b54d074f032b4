/*
 * Pairs a patient ID with a visit number, sent to Gson as PatientId and VisitNo.
 */
package com.minenix.android.network.requests.mrrrequests

import com.google.gson.annotations.SerializedName

data class GetCareProviderByPatientVisitRequest(
    @SerializedName("PatientId") val patientId: String?,
    @SerializedName("VisitNo") val visitNo: String?
)
