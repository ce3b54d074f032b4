/*
 * Gson-mapped pair of doctor and medical-service codes, serialized as DoctorCode and
 * MedicalServiceCode.
 */
package com.minenix.android.network.requests.appointmentrequests

import com.google.gson.annotations.SerializedName

data class GetHospitalsRequest(
    @SerializedName("DoctorCode")
    val doctorCode: String?,
    @SerializedName("MedicalServiceCode")
    val medicalServiceCode: String?,
)
