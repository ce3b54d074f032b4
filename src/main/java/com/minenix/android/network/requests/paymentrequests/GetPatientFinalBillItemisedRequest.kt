/*
 * Gson body for an itemised final bill, sending facility, invoice and report type under the
 * capitalised JSON keys.
 */
package com.minenix.android.network.requests.paymentrequests

import com.google.gson.annotations.SerializedName

data class GetPatientFinalBillItemisedRequest(
    @field:SerializedName("FacilityId") val facilityId: String?,
    @field:SerializedName("InvoiceId") val invoiceId: String?,
    @field:SerializedName("FinalBillReportType") val finalBillReportType: String?
)
