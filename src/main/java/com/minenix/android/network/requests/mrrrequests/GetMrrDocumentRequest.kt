/*
 * Wraps one nullable integer MRR ID, which Gson serializes under the key MrrId.
 */
package com.minenix.android.network.requests.mrrrequests

import com.google.gson.annotations.SerializedName

data class GetMrrDocumentRequest(
    @SerializedName("MrrId") val mrrId: Int?
)
