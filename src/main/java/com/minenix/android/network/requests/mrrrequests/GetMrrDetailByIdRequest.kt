/*
 * Combines a patient ID string with an integer MRR ID, both nullable, under Gson keys.
 */
package com.minenix.android.network.requests.mrrrequests

import com.google.gson.annotations.SerializedName

data class GetMrrDetailByIdRequest(
    @SerializedName("PatientId") val patientId: String?,
    @SerializedName("MrrId") val mrrId: Int?
)
