/*
 * Gson builds this server reply from the Success, Result and ResultText JSON keys, and Result is
 * read as text or left null.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class DeletePatientPODocumentResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: String?,
    @SerializedName("ResultText")
    val resultText: String?,
)
