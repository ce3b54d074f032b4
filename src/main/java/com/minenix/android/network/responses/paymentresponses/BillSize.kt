/*
 * Describes one bill amount entry. Gson fills it from JSON, and @Parcelize makes it Parcelable so
 * it can be put in a Bundle or Intent.
 */
package com.minenix.android.network.responses.paymentresponses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so UnbilledChargesDetail must itself be Parcelable;
 * isLocked is the only non-null property.
 */
@Parcelize
data class BillSize(
    @SerializedName("Type") val type: String?,
    @SerializedName("InvoiceNumber") val invoiceNumber: String?,
    @SerializedName("BillSize") val billSize: Double?,
    @SerializedName("SysInvoiceNumber") val sysInvoiceNumber: String?,
    @SerializedName("TypeCode") val typeCode: String?,
    @SerializedName("UnbilledChargesDetails") val unbilledChargesDetails: List<UnbilledChargesDetail>?,
    @SerializedName("IsLocked") val isLocked: Boolean,
    @SerializedName("LockMessage") val lockMessage: String?
) : Parcelable
