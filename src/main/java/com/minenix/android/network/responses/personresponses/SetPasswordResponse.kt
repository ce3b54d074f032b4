/*
 * Models a set-password reply: Result is typed Any?, so Gson builds whatever kind of JSON value
 * arrives under that key.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class SetPasswordResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: Any?,
    @SerializedName("ResultText")
    val resultText: String?
)
