/*
 * Carries one person's device, app and push-token details as a request body for serialization with
 * Gson.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class InsertMobileAppUserRequest(
    @SerializedName("PersonId")
    val personId: String,
    @SerializedName("FcmToken")
    val fcmToken: String,
    @SerializedName("DeviceId")
    val deviceId: String,
    @SerializedName("DeviceOs")
    val deviceOs: String,
    @SerializedName("DeviceOsVersion")
    val deviceOsVersion: String,
    @SerializedName("DeviceLanguage")
    val deviceLanguage: String,
    @SerializedName("DeviceModel")
    val deviceModel: String,
    @SerializedName("AppVersion")
    val appVersion: String,
    @SerializedName("AppLanguage")
    val appLanguage: String
)
