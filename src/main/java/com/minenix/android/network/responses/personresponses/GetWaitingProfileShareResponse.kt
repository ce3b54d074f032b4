/*
 * Only the Result key is read, into a list of WaitingProfileShare entries, and other keys in the
 * JSON are skipped.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.WaitingProfileShare

data class GetWaitingProfileShareResponse(
    @SerializedName("Result") val result: List<WaitingProfileShare>
)
