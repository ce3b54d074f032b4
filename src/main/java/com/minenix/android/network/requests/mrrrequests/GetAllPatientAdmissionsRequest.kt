/*
 * Gson body requesting a patient's admissions by a patient id that may be null.
 */
package com.minenix.android.network.requests.mrrrequests

import com.google.gson.annotations.SerializedName

data class GetAllPatientAdmissionsRequest(
    @SerializedName("PatientId")
    val patientId: String?
)
