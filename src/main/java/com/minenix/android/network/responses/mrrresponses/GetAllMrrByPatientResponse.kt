/*
 * Gson maps the JSON keys Success, Result and ResultText here; Result holds a nullable list of
 * MRR.
 */
package com.minenix.android.network.responses.mrrresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.MRR

data class GetAllMrrByPatientResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: List<MRR>?,
    @SerializedName("ResultText") val resultText: String?
)
