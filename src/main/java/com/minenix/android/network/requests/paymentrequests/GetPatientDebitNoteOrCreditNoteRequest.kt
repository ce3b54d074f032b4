/*
 * Carries facility and invoice ids plus a report type string; the type is free text, not an enum.
 */
package com.minenix.android.network.requests.paymentrequests

import com.google.gson.annotations.SerializedName

data class GetPatientDebitNoteOrCreditNoteRequest(
    @SerializedName("FacilityId")
    val facilityId: String?,
    @SerializedName("InvoiceId")
    val invoiceId: String?,
    @SerializedName("ReportType")
    val reportType: String?
)
