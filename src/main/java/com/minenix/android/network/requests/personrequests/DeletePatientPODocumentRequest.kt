/*
 * Wraps one nullable document id, serialised by Gson under the key DocumentId.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class DeletePatientPODocumentRequest(
    @SerializedName("DocumentId") val documentId: String?
)
