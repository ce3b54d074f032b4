/*
 * Holds nullable AppointmentId and ApprovalType strings for Gson; approvalType is free text, not
 * an enum.
 */
package com.minenix.android.network.requests.appointmentrequests

import com.google.gson.annotations.SerializedName

data class SetAppointmentWithRnRequest(
    @SerializedName("AppointmentId") val appointmentId: String?,
    @SerializedName("ApprovalType") val approvalType: String?
)
