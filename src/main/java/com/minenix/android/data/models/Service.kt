package com.minenix.android.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * selected is not sent by the server; it marks the services picked on the selection screen.
 */
@Parcelize
data class Service(
    @SerializedName("MedicalServiceId") val medicalServiceId: String,
    @SerializedName("MedicalServiceName") val medicalServiceName: String,
    var selected: Boolean = false
) : Parcelable
