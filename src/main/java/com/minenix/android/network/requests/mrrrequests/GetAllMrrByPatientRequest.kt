/*
 * Gson body selecting Mrr entries by a patient id that may be null.
 */
package com.minenix.android.network.requests.mrrrequests

import com.google.gson.annotations.SerializedName

data class GetAllMrrByPatientRequest(
    @SerializedName("PatientId")
    val patientId: String?
)
