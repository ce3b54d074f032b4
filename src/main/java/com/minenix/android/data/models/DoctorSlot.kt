/*
 * Carries a doctor's appointment availability as parsed by Gson: the appointment list, an optional
 * note and rule text, and three flags.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Unlike Doctor, this is not Parcelable; the JSON key Appointment fills doctorSlotAppointmentList,
 * and the two String? fields may be null.
 */
data class DoctorSlot(
    @SerializedName("Appointment") val doctorSlotAppointmentList: List<DoctorSlotAppointment>,
    @SerializedName("AppointmentNote") val appointmentNote: String?,
    @SerializedName("AppointmentRuleControl") val appointmentRuleControl: String?,
    @SerializedName("IsAvailable") val isAvailable: Boolean,
    @SerializedName("OpenFormPopUp") val openFormPopUp: Boolean,
    @SerializedName("IsBulkAppointment") val isBulkAppointment: Boolean
)
