/*
 * Holds one notification entry parsed by Gson from JSON, keyed by the capitalized names in each
 * annotation; it has no methods, so consumers read its properties directly.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only personNotificationId, notificationTypeId and isRead are non-nullable; every other field may
 * be absent from an entry.
 */
data class PersonNotification(
    @SerializedName("PersonId")
    val personId: Int?,
    @SerializedName("PersonNotificationId")
    val personNotificationId: Int,
    @SerializedName("NotificationTypeId")
    val notificationTypeId: Int,
    @SerializedName("NotificationText")
    val notificationText: String?,
    @SerializedName("IsRead")
    val isRead: Boolean,
    @SerializedName("CreateDate")
    val createDate: String?,
    @SerializedName("CreateDateText")
    val createDateText: String?,
    @SerializedName("InvoiceId")
    val invoiceId: String?,
    @SerializedName("FacilityId")
    val facilityId: String?,
    @SerializedName("FinalBillReportType")
    val finalBillReportType: String?,
    @SerializedName("ReceiptId")
    val receiptId: String?,
    @SerializedName("AppointmentId")
    val appointmentId: String?,
    @SerializedName("ReportType")
    val reportType: String?,
    @SerializedName("MrrId")
    val mrrId: Int?
)
