/*
 * Gson fills the Success, Result and ResultText keys of a profile-photo update reply, and Result
 * may hold any JSON value or null.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class UpdatePersonProfilePhotoResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: Any?,
    @SerializedName("ResultText")
    val resultText: String?
)
