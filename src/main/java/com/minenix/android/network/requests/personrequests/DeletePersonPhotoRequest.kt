/*
 * Wraps one nullable person id, serialised by Gson under the key PersonId.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class DeletePersonPhotoRequest(
    @SerializedName("PersonId") val personId: String?
)
