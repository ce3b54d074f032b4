/*
 * Result is typed String? here, so Gson expects a JSON string or null under the Result key.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class CreateMarketingConsentResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: String?,
    @SerializedName("ResultText") val resultText: String?
)
