/*
 * Bundles a list of document strings with their owning person and appointment for a Gson request
 * body.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

/**
 * Only the two ids may be null; documentType is a plain Int.
 */
data class InsertPatientPODocumentRequest(
    @SerializedName("PersonId")
    val personId: String?,
    @SerializedName("AppointmentId")
    val appointmentId: String?,
    @SerializedName("DocumentList")
    val documentList: List<String>,
    @SerializedName("MimeType")
    val mimeType: String,
    @SerializedName("ContentType")
    val contentType: String,
    @SerializedName("DocumentType")
    val documentType: Int
)
