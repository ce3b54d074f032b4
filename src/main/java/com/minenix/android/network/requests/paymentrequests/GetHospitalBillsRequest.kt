/*
 * Carries a patient id, one facility id and a refresh flag, keyed for Gson by the annotations.
 */
package com.minenix.android.network.requests.paymentrequests

import com.google.gson.annotations.SerializedName

data class GetHospitalBillsRequest(
    @SerializedName("PatientId")
    val patientId: String?,
    @SerializedName("FacilityId")
    val facilityId: String?,
    @SerializedName("IsRefresh")
    val isRefresh: Boolean
)
