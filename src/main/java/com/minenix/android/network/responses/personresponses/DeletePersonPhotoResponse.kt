/*
 * Gson maps the Success, Result and ResultText keys here, and the untyped Result becomes a map,
 * list, string, number, boolean or null.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class DeletePersonPhotoResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: Any?,
    @SerializedName("ResultText")
    val resultText: String?
)
