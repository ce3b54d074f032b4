/*
 * Gson model of one hospital bill; each property comes from the capitalised JSON key named in its
 * SerializedName.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only isPaymentAvailable is declared non-null.
 */
data class HospitalBill(
    @SerializedName("RnInfo") val rnInfo: String?,
    @SerializedName("IsPaymentAvailable") val isPaymentAvailable: Boolean,
    @SerializedName("PaidType") val paidType: String?,
    @SerializedName("StatusDescription") val statusDescription: String?,
    @SerializedName("InstitutionType") val institutionType: String?,
    @SerializedName("Balance") val balance: Double?
)
