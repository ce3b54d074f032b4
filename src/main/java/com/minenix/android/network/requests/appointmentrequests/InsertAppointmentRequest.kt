/*
 * Carries appointment booking data as a Gson request body, each property written under the
 * capitalized JSON key in its SerializedName annotation.
 */
package com.minenix.android.network.requests.appointmentrequests

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable except gpReferral, a plain Boolean that is always written, as true or
 * false.
 */
data class InsertAppointmentRequest(
    @SerializedName("FacilityId")
    val facilityId: String?,
    @SerializedName("MedicalServiceId")
    val medicalServiceId: String?,
    @SerializedName("DoctorCode")
    val doctorCode: String?,
    @SerializedName("AppointmentId")
    val appointmentId: String?,
    @SerializedName("AppointmentDate")
    val appointmentDate: String?,
    @SerializedName("StartTime")
    val startTime: String?,
    @SerializedName("PersonId")
    val personId: String?,
    @SerializedName("Payer")
    val payer: String?,
    @SerializedName("GPReferral")
    val gpReferral: Boolean
)
