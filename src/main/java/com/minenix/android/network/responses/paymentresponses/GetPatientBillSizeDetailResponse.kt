/*
 * Gson maps Success, Result and ResultText here, with Result parsed as a BillSizeResponseResultSet
 * object, or left null.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName

data class GetPatientBillSizeDetailResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: BillSizeResponseResultSet?,
    @SerializedName("ResultText")
    val resultText: String?
)
