/*
 * Carries the FileContent JSON value as a nullable string without further decoding.
 */
package com.minenix.android.network.responses.mrrresponses

import com.google.gson.annotations.SerializedName

data class GetMrrDocumentResultSet(
    @SerializedName("FileContent") val fileContent: String?
)
