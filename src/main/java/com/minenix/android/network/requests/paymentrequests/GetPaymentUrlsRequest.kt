/*
 * Gson body asking for payment links for one invoice; amount and currency are nullable strings, so
 * the caller formats the number, and the property rn maps to the key RN.
 */
package com.minenix.android.network.requests.paymentrequests

import com.google.gson.annotations.SerializedName

data class GetPaymentUrlsRequest(
    @field:SerializedName("PatientId") val patientId: String?,
    @field:SerializedName("FacilityId") val facilityId: String?,
    @field:SerializedName("RN") val rn: String?,
    @field:SerializedName("SysInvoiceNumber") val sysInvoiceNumber: String?,
    @field:SerializedName("Amount") val amount: String?,
    @field:SerializedName("Currency") val currency: String?
)
