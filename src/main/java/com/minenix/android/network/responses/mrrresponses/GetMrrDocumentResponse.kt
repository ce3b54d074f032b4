/*
 * Gson decodes Success, Result and ResultText here; Result wraps the FileContent string in
 * GetMrrDocumentResultSet.
 */
package com.minenix.android.network.responses.mrrresponses

import com.google.gson.annotations.SerializedName

data class GetMrrDocumentResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: GetMrrDocumentResultSet?,
    @SerializedName("ResultText") val resultText: String?
)
