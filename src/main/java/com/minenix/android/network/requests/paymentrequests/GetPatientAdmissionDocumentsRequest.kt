/*
 * Carries patient, RN and facility strings plus a nullable Int unit group id, which Gson writes as
 * a number.
 */
package com.minenix.android.network.requests.paymentrequests

import com.google.gson.annotations.SerializedName

data class GetPatientAdmissionDocumentsRequest(
    @SerializedName("PatientId")
    val patientId: String?,
    @SerializedName("RN")
    val rn: String?,
    @SerializedName("FacilityId")
    val facilityId: String?,
    @SerializedName("UnitGroupId")
    val unitGroupId: Int?
)
