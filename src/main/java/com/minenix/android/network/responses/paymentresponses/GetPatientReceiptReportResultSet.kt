/*
 * Carries the receipt report as one nullable string taken from the key ReturnValue.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName

data class GetPatientReceiptReportResultSet(
    @SerializedName("ReturnValue")
    val returnValue: String?
)
