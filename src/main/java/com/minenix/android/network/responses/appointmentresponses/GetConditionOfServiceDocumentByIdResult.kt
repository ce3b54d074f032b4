/*
 * Carries the document's HTML, read from the DocumentHTML key; it may be null.
 */
package com.minenix.android.network.responses.appointmentresponses

import com.google.gson.annotations.SerializedName

data class GetConditionOfServiceDocumentByIdResult(
    @SerializedName("DocumentHTML")
    val documentHTML: String?
)
