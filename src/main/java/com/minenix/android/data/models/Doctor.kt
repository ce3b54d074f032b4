/*
 * Describes a doctor parsed from JSON by Gson, with the facility-and-service pairs the doctor
 * offers.
 */
package com.minenix.android.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and the list can be parcelled because
 * DoctorFacilityService is Parcelable too.
 */
@Parcelize
data class Doctor(
    @SerializedName("DoctorCode") val doctorCode: String,
    @SerializedName("DoctorFullName") val doctorFullName: String,
    @SerializedName("Photo") val photo: String?,
    @SerializedName("DoctorFacilityServices") val doctorFacilityServices: List<DoctorFacilityService>
): Parcelable
