/*
 * Holds the Document value nested under Result, left null when that key is absent.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName

data class GetPatientAdmissionDocumentByIdResultSet(
    @SerializedName("Document")
    val document: String?
)
