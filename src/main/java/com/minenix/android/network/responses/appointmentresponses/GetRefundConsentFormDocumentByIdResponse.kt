/*
 * Same envelope as the condition-of-service reply: a Success flag, a nullable Result with document
 * HTML, and optional ResultText.
 */
package com.minenix.android.network.responses.appointmentresponses

import com.google.gson.annotations.SerializedName

data class GetRefundConsentFormDocumentByIdResponse(
    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("Result")
    val result: GetRefundConsentFormDocumentByIdResult?,

    @SerializedName("ResultText")
    val resultText: String?
)
