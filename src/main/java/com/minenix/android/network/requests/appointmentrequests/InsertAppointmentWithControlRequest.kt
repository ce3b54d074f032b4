/*
 * Carries the same booking fields as InsertAppointmentRequest plus SlotId, all serialized by Gson
 * under the JSON keys named in the annotations.
 */
package com.minenix.android.network.requests.appointmentrequests

import com.google.gson.annotations.SerializedName

/**
 * slotId is a nullable Int rather than a string, so an absent slot is null instead of zero;
 * gpReferral again cannot be null.
 */
data class InsertAppointmentWithControlRequest(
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
    @SerializedName("SlotId")
    val slotId: Int?,
    @SerializedName("GPReferral")
    val gpReferral: Boolean
)
