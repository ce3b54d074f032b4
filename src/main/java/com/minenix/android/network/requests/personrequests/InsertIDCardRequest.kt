/*
 * Carries an ID card to insert: a person id, an integer card type, front and back photos held as
 * strings, and mime and content types.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

/**
 * Every field except cardTypeId may be null.
 */
data class InsertIDCardRequest(
    @SerializedName("PersonId") val personId: String?,
    @SerializedName("CardTypeId") val cardTypeId: Int,
    @SerializedName("FrontPhoto") val frontPhoto: String?,
    @SerializedName("BackPhoto") val backPhoto: String?,
    @SerializedName("MimeType") val mimeType: String?,
    @SerializedName("ContentType") val contentType: String?
)
