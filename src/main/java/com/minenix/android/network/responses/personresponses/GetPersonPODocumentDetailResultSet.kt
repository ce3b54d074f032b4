/*
 * The document arrives as Base64 text under the DocumentBase64 key, and is null when absent.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class GetPersonPODocumentDetailResultSet(
    @SerializedName("DocumentBase64") val documentBase64: String?
)
