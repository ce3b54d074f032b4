/*
 * Gson maps a JSON reply with Success, Result and ResultText keys here, reading Result as plain
 * text.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class InsertPatientPODocumentResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: String?,
    @SerializedName("ResultText") val resultText: String?
)
