/*
 * Sets a status for one MRR; StatusId, unlike both ids, is a non-null Int.
 */
package com.minenix.android.network.requests.mrrrequests

import com.google.gson.annotations.SerializedName

data class UpdateMrrStatusRequest(
    @SerializedName("PatientId") val patientId: String?,
    @SerializedName("MrrId") val mrrId: Int?,
    @SerializedName("StatusId") val statusId:Int,
)
