/*
 * Gson fills the Success flag, an untyped Result and the optional ResultText message from the
 * reply JSON.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class DeleteMasterPersonResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: Any?,
    @SerializedName("ResultText") val resultText: String?
)
