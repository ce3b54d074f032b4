/*
 * Gson maps the JSON keys Success, Result and ResultText onto this envelope for one admission
 * document lookup.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName

data class GetPatientAdmissionDocumentByIdResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: GetPatientAdmissionDocumentByIdResultSet?,
    @SerializedName("ResultText")
    val resultText: String?
)
