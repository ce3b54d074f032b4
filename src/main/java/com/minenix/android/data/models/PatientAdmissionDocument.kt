/*
 * Holds one admission document record parsed by Gson, each property bound to its capitalized JSON
 * key; Parcelize generates the Parcelable code so records can be passed in Intents or Bundles.
 */
package com.minenix.android.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only id and documentName are fixed; the other fields are var and can be edited after parsing.
 */
@Parcelize
data class PatientAdmissionDocument(
    @SerializedName("Id")
    val id: String,
    @SerializedName("DocumentName")
    val documentName: String?,
    @SerializedName("Document")
    var document: String?,
    @SerializedName("DocumentContentType")
    var documentContentType: String?,
    @SerializedName("DocumentMimeType")
    var documentMimeType: String?,
    @SerializedName("DocumentType")
    var documentType: String?,
    @SerializedName("ExpireDate")
    var expireDate: String?,
    @SerializedName("ApprovalProcess")
    var approvalProcess: String?,
    @SerializedName("RejectMessage")
    var rejectMessage: String?
) : Parcelable
