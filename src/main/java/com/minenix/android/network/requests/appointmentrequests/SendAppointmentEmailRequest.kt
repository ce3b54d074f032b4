/*
 * Gathers a preferred appointment as a Gson request body, pairing facility, service and doctor
 * identifiers with their display names, plus a free-text note.
 */
package com.minenix.android.network.requests.appointmentrequests

import com.google.gson.annotations.SerializedName

/**
 * Unlike the insert requests, every property here is nullable, and the preferred date and time are
 * plain strings whose format this class never checks.
 */
data class SendAppointmentEmailRequest(
    @SerializedName("Note")
    val note: String?,
    @SerializedName("FacilityId")
    val facilityId: String?,
    @SerializedName("FacilityName")
    val facilityName: String?,
    @SerializedName("MedicalServiceId")
    val medicalServiceId: String?,
    @SerializedName("MedicalServiceName")
    val medicalServiceName: String?,
    @SerializedName("DoctorCode")
    val doctorCode: String?,
    @SerializedName("DoctorName")
    val doctorName: String?,
    @SerializedName("PreferredDate")
    val preferredDate: String?,
    @SerializedName("PreferredTime")
    val preferredTime: String?,
    @SerializedName("PersonId")
    val personId: String?,
)
