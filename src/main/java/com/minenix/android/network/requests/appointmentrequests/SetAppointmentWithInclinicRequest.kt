/*
 * Holds two nullable string IDs that Gson writes under the AppointmentId and FacilityId keys.
 */
package com.minenix.android.network.requests.appointmentrequests

import com.google.gson.annotations.SerializedName

data class SetAppointmentWithInclinicRequest(
    @SerializedName("AppointmentId") val appointmentId: String?,
    @SerializedName("FacilityId") val facilityId: String?
)
