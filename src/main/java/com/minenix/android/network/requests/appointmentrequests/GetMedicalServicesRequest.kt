/*
 * Request body for looking up medical services, which Gson serializes under the keys DoctorCode
 * and FacilityId. Either value may be null.
 */
package com.minenix.android.network.requests.appointmentrequests

import com.google.gson.annotations.SerializedName

data class GetMedicalServicesRequest(
    @SerializedName("DoctorCode") val doctorCode: String?,
    @SerializedName("FacilityId") val facilityId: String?
)
