/*
 * Wraps a document lookup reply: a Success flag, a nullable Result holding the document HTML, and
 * optional ResultText.
 */
package com.minenix.android.network.responses.appointmentresponses

import com.google.gson.annotations.SerializedName

data class GetConditionOfServiceDocumentByIdResponse(
    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("Result")
    val result: GetConditionOfServiceDocumentByIdResult?,

    @SerializedName("ResultText")
    val resultText: String?
)
