/*
 * Gson-mapped pair of facility and medical-service IDs, serialized as FacilityId and
 * MedicalServiceId.
 */
package com.minenix.android.network.requests.appointmentrequests

import com.google.gson.annotations.SerializedName

data class GetDoctorsRequest(
    @SerializedName("FacilityId")
    val facilityId: String?,
    @SerializedName("MedicalServiceId")
    val medicalServiceId: String?,
)
