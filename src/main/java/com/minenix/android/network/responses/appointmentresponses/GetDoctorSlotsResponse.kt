/*
 * Reads the JSON Result key into one DoctorSlot object rather than a list.
 */
package com.minenix.android.network.responses.appointmentresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.DoctorSlot

class GetDoctorSlotsResponse(
    @SerializedName("Result") val doctorSlot: DoctorSlot
)
