/*
 * Gson body naming the patient and integer MrrId to cancel; both may be null.
 */
package com.minenix.android.network.requests.mrrrequests

import com.google.gson.annotations.SerializedName

data class CancelMrrRequest(
    @SerializedName("PatientId")
    val patientId: String?,
    @SerializedName("MrrId")
    val mrrId: Int?
)
