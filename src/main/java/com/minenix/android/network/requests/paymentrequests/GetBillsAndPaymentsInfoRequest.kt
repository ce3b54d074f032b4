/*
 * Carries a patient id, a list of facility ids and a refresh flag for Gson serialization.
 */
package com.minenix.android.network.requests.paymentrequests

import com.google.gson.annotations.SerializedName

data class GetBillsAndPaymentsInfoRequest(
    @SerializedName("PatientId")
    val patientId: String?,
    @SerializedName("FacilityIds")
    val facilityIds: List<String>,
    @SerializedName("IsRefresh")
    val isRefresh: Boolean
)
