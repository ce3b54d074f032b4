/*
 * Holds the person, attendant, signature, date, content-type and permission values of one document
 * as a Gson-mapped value object. Each property is bound to a PascalCase JSON key by
 * @SerializedName. The class has no behaviour of its own: Gson reads or writes it whole, and
 * equality, copy and toString come from the data-class property list.
 */
package com.minenix.android.network.requests.appointmentrequests

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON becomes null rather than a default.
 * By default Gson also leaves null properties out when serializing. attendantStatusId is the only
 * Int, and the two permission flags are Boolean.
 */
data class GetConditionOfServiceDocumentByIdTemplateDatas(
    @SerializedName("PersonId")
    val personId: String?,
    @SerializedName("PersonNRIC")
    val personNRIC: String?,
    @SerializedName("PersonName")
    val personName: String?,
    @SerializedName("PersonSignature")
    val personSignature: String?,
    @SerializedName("PatientSignaturedDate")
    val patientSignaturedDate: String?,
    @SerializedName("MimeType")
    val mimeType: String?,
    @SerializedName("ContentType")
    val contentType: String?,
    @SerializedName("AppointmentId")
    val appointmentId: String?,
    @SerializedName("AttendantName")
    val attendantName: String?,
    @SerializedName("AttendantPhonePrefix")
    val attendantPhonePrefix: String?,
    @SerializedName("AttendantPhone")
    val attendantPhone: String?,
    @SerializedName("AttendantAddress")
    val attendantAddress: String?,
    @SerializedName("AttendantPersonRelation")
    val attendantPersonRelation: String?,
    @SerializedName("AttendantNRIC")
    val attendantNRIC: String?,
    @SerializedName("AttendantStatusId")
    val attendantStatusId: Int?,
    @SerializedName("AttendantSignaturedDate")
    val attendantSignaturedDate: String?,
    @SerializedName("AttendantSignature")
    val attendantSignature: String?,
    @SerializedName("KVKKPermission")
    val kvkkPermission: Boolean?,
    @SerializedName("MarketingPermission")
    val marketingPermission: Boolean?,
    @SerializedName("PhotoMimeType")
    val photoMimeType: String?,
    @SerializedName("PhotoContentType")
    val photoContentType: String?
)
