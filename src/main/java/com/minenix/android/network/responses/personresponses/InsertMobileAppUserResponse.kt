/*
 * Result is typed Any?, so Gson fills it with whatever JSON arrives, such as a map, list, string,
 * boolean or Double.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class InsertMobileAppUserResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: Any?,
    @SerializedName("ResultText") val resultText: String?
)
