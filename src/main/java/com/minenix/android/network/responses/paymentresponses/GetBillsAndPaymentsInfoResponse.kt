/*
 * Holds a bills-and-payments reply made of a success flag, a nullable list of BillInfo records and
 * message text.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.BillInfo

/**
 * Result is nullable, so callers must check it before iterating.
 */
data class GetBillsAndPaymentsInfoResponse(
    @SerializedName("Success")
    val success: Boolean,
    
    @SerializedName("Result")
    val result: List<BillInfo>?,
    
    @SerializedName("ResultText")
    val resultText: String?
)
