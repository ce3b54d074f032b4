/*
 * Describes a request body whose properties Gson reads and writes under the capitalized JSON keys
 * given in each SerializedName annotation.
 */
package com.minenix.android.network.requests.appointmentrequests

import com.google.gson.annotations.SerializedName

/**
 * Only mimeType and contentType are non-nullable, so every caller must supply them; the two
 * permission flags are nullable Booleans and can be true, false or null.
 */
data class SendConditionOfServiceSmsRequest(
    @SerializedName("PersonId") val personId: String?,
    @SerializedName("PersonSignature") val personSignature: String?,
    @SerializedName("MimeType") val mimeType: String,
    @SerializedName("ContentType") val contentType: String,
    @SerializedName("AppointmentId") val appointmentId: String?,
    @SerializedName("FacilityId") val facilityId: String?,
    @SerializedName("AttendantName") val attendantName: String?,
    @SerializedName("AttendantPhonePrefix") val attendantPhonePrefix: String?,
    @SerializedName("AttendantPhone") val attendantPhone: String?,
    @SerializedName("KVKKPermission") val kvkkPermission: Boolean?,
    @SerializedName("MarketingPermission") val marketingPermission: Boolean?
)
