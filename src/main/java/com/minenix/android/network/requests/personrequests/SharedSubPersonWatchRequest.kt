/*
 * Pairs a person id string with an integer MergeId as a Gson body.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class SharedSubPersonWatchRequest(
    @SerializedName("PersonId") val personId: String,
    @SerializedName("MergeId") val mergeId: Int
)
