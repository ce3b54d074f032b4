/*
 * Links one facility to one medical service by both id and name, parsed by Gson from the JSON keys
 * given.
 */
package com.minenix.android.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Must stay Parcelable so that Doctor, which holds a list of these, can still be parcelled.
 */
@Parcelize
data class DoctorFacilityService(
    @SerializedName("FacilityId") val facilityId: String,
    @SerializedName("FacilityName") val facilityName: String,
    @SerializedName("MedicalServiceId") val medicalServiceId: String,
    @SerializedName("MedicalServiceName") val medicalServiceName: String
): Parcelable
