package com.minenix.android.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * distance is not sent by the server; it is filled in from the device location for sorting.
 */
@Parcelize
data class Hospital(
    @SerializedName("FacilityName") val facilityName: String,
    @SerializedName("ImgUrl") val imgUrl: String?,
    @SerializedName("Address") val address: String?,
    @SerializedName("EmergencyCall") val emergencyCall: String,
    @SerializedName("Phone") val phone: String,
    @SerializedName("Email") val email: String,
    @SerializedName("WebSiteUrl") val webSiteUrl: String,
    @SerializedName("Latitude") val latitude: String?,
    @SerializedName("Longitude") val longitude: String?,
    var distance: Double = 0.0
) : Parcelable
