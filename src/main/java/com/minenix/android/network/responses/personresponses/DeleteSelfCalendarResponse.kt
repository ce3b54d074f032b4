/*
 * Gson fills these three fields from the reply's Success, Result and ResultText keys, and Result
 * stays untyped as nullable Any.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class DeleteSelfCalendarResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: Any?,
    @SerializedName("ResultText")
    val resultText: String?
)
