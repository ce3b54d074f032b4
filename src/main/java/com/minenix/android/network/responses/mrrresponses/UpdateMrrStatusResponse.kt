/*
 * Holds the JSON reply to an MRR status update, with the same three fields as the document update
 * reply.
 */
package com.minenix.android.network.responses.mrrresponses

import com.google.gson.annotations.SerializedName

data class UpdateMrrStatusResponse(
    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("Result")
    val result: Any?,

    @SerializedName("ResultText")
    val resultText: String?
)
