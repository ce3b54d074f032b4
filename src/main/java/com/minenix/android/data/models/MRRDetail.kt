/*
 * Detailed view of one MRR request parsed by Gson, adding visit and application dates, attending
 * doctor and quote to the status fields. The reject reason arrives both as text and as a numeric
 * id, and the facility id is a string here.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

data class MRRDetail(
        @SerializedName("StatusId") val statusId: Int,
        @SerializedName("StatusName") val statusName: String?,
        @SerializedName("VisitDate") val visitDate: String?,
        @SerializedName("ApplicationDate") val applicationDate: String?,
        @SerializedName("ReportType") val reportType: String?,
        @SerializedName("AttendingDoctor") val attendingDoctor: String?,
        @SerializedName("RejectReason") val rejectReason: String?,
        @SerializedName("RejectReasonId") val rejectReasonId: Int,
        @SerializedName("FacilityId") val facilityId: String?,
        @SerializedName("FacilityName") val facilityName: String?,
        @SerializedName("Quote") val quote: String?
)
