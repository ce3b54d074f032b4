/*
 * Carries a person id, Base64 text and its MimeType and ContentType, all nullable, as a Gson body.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class UpdatePersonProfilePhotoRequest(
    @SerializedName("PersonId") val personId: String?,
    @SerializedName("Base64") val base64: String?,
    @SerializedName("MimeType") val mimeType: String?,
    @SerializedName("ContentType") val contentType: String?
)
