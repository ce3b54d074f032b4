/*
 * Carries one facility's bill figures as Gson maps them from JSON keys such as Balance and
 * Deposit; only lastUpdatedDate is declared nullable.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

data class BillInfo(
    @SerializedName("FacilityId")
    val facilityId: String,
    @SerializedName("FacilityName")
    val facilityName: String,
    @SerializedName("Balance")
    val balance: Double,
    @SerializedName("BillSize")
    val billSize: Double,
    @SerializedName("Deposit")
    val deposit: Double,
    @SerializedName("Payment")
    val payment: Double,
    @SerializedName("LastUpdatedDate")
    val lastUpdatedDate :String?
)
