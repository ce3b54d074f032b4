/*
 * Pairs non-null master and sub-person id strings under the JSON keys MasterPersonId and
 * SubPersonId.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class DeleteSubPersonRequest(
    @SerializedName("MasterPersonId") val masterPersonId: String,
    @SerializedName("SubPersonId") val subPersonId: String
)
