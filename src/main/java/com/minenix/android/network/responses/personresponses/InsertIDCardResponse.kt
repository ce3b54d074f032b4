/*
 * This envelope is returned when an ID card is inserted, and its Result is a nullable string
 * rather than an object.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class InsertIDCardResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: String?,
    @SerializedName("ResultText") val resultText: String?
)
