/*
 * Names an ID card by integer id, together with a person id that may be null.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class DeleteIDCardRequest(
    @SerializedName("PersonId") val personId: String?,
    @SerializedName("CardId") val cardId: Int
)
