/*
 * Models a sub-person update reply: Result is Any?, so its parsed type depends on the JSON value
 * the server returns.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class UpdateSubPersonResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: Any?,
    @SerializedName("ResultText")
    val resultText: String?
)
