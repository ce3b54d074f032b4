/*
 * Carries patient, facility and RnInfo values plus a refresh flag, written by Gson under the
 * annotated keys.
 */
package com.minenix.android.network.requests.paymentrequests

import com.google.gson.annotations.SerializedName

data class GetHospitalBillDetailRequest(
    @SerializedName("PatientId")
    val patientId: String?,
    @SerializedName("FacilityId")
    val facilityId: String?,
    @SerializedName("RnInfo")
    val rnInfo: String?,
    @SerializedName("IsRefresh")
    val isRefresh: Boolean
)
