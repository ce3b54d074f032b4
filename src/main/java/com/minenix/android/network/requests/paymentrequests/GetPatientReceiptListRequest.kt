/*
 * Gson body requesting a patient's receipts; IsRefresh is a non-null Boolean, unlike the nullable
 * patient id.
 */
package com.minenix.android.network.requests.paymentrequests

import com.google.gson.annotations.SerializedName

data class GetPatientReceiptListRequest(
    @field:SerializedName("PatientId") val patientId: String?,
    @field:SerializedName("IsRefresh") val isRefresh: Boolean
)
