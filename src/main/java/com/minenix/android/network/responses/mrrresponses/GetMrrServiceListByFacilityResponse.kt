/*
 * Gson maps Success, Result and ResultText onto this envelope; Result holds a nullable list of
 * MRRFormItem entries.
 */
package com.minenix.android.network.responses.mrrresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.MRRFormItem

data class GetMrrServiceListByFacilityResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: List<MRRFormItem>?,
    @SerializedName("ResultText") val resultText: String?
)
