/*
 * Gson decodes this envelope from the Success, Result and ResultText keys; Result is one nullable
 * MRRDetail.
 */
package com.minenix.android.network.responses.mrrresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.MRRDetail

data class GetMrrDetailByIdResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: MRRDetail?,
    @SerializedName("ResultText") val resultText: String?
)
