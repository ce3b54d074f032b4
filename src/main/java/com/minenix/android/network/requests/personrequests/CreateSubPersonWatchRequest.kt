/*
 * Carries a person id, BsnNumber and integer proximity id, each serialised under the capitalised
 * JSON key in its annotation.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class CreateSubPersonWatchRequest(
    @SerializedName("PersonId") val personId: String,
    @SerializedName("BsnNumber") val bsnNumber: String,
    @SerializedName("ProximityId") val proximityId: Int
)
