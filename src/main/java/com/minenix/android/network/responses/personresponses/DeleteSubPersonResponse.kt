/*
 * This reply carries a Success flag, an untyped Result and optional ResultText, all read by Gson
 * through their serialized names.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class DeleteSubPersonResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: Any?,
    @SerializedName("ResultText")
    val resultText: String?
)
