/*
 * Holds the JSON reply to an MRR document update, mapping the capitalised JSON keys to Kotlin
 * properties.
 */
package com.minenix.android.network.responses.mrrresponses

import com.google.gson.annotations.SerializedName

/**
 * Result is typed Any?, so Gson picks its runtime type from whatever JSON arrives.
 */
data class UpdateMrrDocumentResponse(
    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("Result")
    val result: Any?,

    @SerializedName("ResultText")
    val resultText: String?
)
