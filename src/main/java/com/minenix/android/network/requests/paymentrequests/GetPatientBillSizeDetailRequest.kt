/*
 * Carries patient, facility and RN strings with a non-null refresh flag, so IsRefresh always has a
 * value.
 */
package com.minenix.android.network.requests.paymentrequests

import com.google.gson.annotations.SerializedName

data class GetPatientBillSizeDetailRequest(
    @SerializedName("PatientId")
    val patientId: String?,
    @SerializedName("FacilityId")
    val facilityId: String?,
    @SerializedName("RN")
    val rn: String?,
    @SerializedName("IsRefresh")
    val isRefresh: Boolean
)
