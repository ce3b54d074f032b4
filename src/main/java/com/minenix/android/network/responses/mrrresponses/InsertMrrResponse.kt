/*
 * Holds the JSON reply to an MRR insert: a success flag, an untyped result and message text.
 */
package com.minenix.android.network.responses.mrrresponses

import com.google.gson.annotations.SerializedName

data class InsertMrrResponse(
    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("Result")
    val result: Any?,

    @SerializedName("ResultText")
    val resultText: String?
)
