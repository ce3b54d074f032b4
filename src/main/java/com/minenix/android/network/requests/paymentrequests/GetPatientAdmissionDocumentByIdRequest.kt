/*
 * Wraps a single nullable id, written by Gson under the key Id.
 */
package com.minenix.android.network.requests.paymentrequests

import com.google.gson.annotations.SerializedName

data class GetPatientAdmissionDocumentByIdRequest(
    @SerializedName("Id")
    val id: String?
)
