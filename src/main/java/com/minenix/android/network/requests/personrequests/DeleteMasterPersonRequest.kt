/*
 * Wraps a single integer merge id, sent under the JSON key MergeId.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class DeleteMasterPersonRequest(
    @SerializedName("MergeId") val mergeId: Int
)
