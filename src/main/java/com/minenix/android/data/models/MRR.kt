/*
 * Summary row for one MRR request as parsed by Gson, pairing a numeric id and status with display
 * text such as status name, reject reason, request date and facility.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

data class MRR(
        @SerializedName("MrrId") val mrrId: Int,
        @SerializedName("StatusId") val statusId: Int,
        @SerializedName("StatusName") val statusName: String?,
        @SerializedName("RejectReason") val rejectReason: String?,
        @SerializedName("RequestDate") val requestDate: String?,
        @SerializedName("ReportType") val reportType: String?,
        @SerializedName("ServiceName") val serviceName: String?,
        @SerializedName("FacilityName") val facilityName: String?
)
