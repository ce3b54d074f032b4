/*
 * Wraps an update-person reply with the same Success, Result and ResultText shape that the other
 * update replies use.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class UpdatePersonResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: Any?,
    @SerializedName("ResultText")
    val resultText: String?
)
