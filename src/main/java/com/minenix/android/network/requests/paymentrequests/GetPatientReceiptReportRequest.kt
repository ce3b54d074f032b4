/*
 * Gson body for one receipt report, chosen by facility and receipt number, with the report type
 * sent as text.
 */
package com.minenix.android.network.requests.paymentrequests

import com.google.gson.annotations.SerializedName

data class GetPatientReceiptReportRequest(
    @field:SerializedName("FacilityId") val facilityId: String?,
    @field:SerializedName("ReceiptNumber") val receiptNumber: String?,
    @field:SerializedName("ReportType") val reportType: String?
)
