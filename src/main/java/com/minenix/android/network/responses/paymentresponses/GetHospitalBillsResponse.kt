/*
 * Holds the response envelope: a required Success flag, an optional Result set and an optional
 * ResultText message.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName

data class GetHospitalBillsResponse(
    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("Result")
    val result: GetHospitalBillsResultSet?,

    @SerializedName("ResultText")
    val resultText: String?

)
