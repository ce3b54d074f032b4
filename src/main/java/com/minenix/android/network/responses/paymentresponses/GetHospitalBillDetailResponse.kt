/*
 * Holds a hospital bill detail reply whose Result nests a GetHospitalBillDetailResultSet and may
 * be null.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName

data class GetHospitalBillDetailResponse(
    @SerializedName("Success")
    val success: Boolean,
    
    @SerializedName("Result")
    val result: GetHospitalBillDetailResultSet?,
    
    @SerializedName("ResultText")
    val resultText: String?
)
