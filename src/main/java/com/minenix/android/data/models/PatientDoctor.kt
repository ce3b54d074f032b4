/*
 * Holds a doctor record parsed by Gson from capitalized JSON keys, tying the doctor to one
 * facility and one medical service.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only photo is declared nullable; Gson fills fields by reflection and does not enforce the other
 * non-null types.
 */
data class PatientDoctor(
    @SerializedName("DoctorCode")
    val doctorCode: String,
    @SerializedName("DoctorFullName")
    val doctorFullName: String,
    @SerializedName("FacilityId")
    val facilityId: String,
    @SerializedName("FacilityName")
    val facilityName: String,
    @SerializedName("MedicalServiceId")
    val medicalServiceId: String,
    @SerializedName("MedicalServiceName")
    val medicalServiceName: String,
    @SerializedName("Photo")
    val photo: String?
)
