/*
 * Gson fills this envelope from Success, Result and ResultText, where Result is a JSON array read
 * straight into PatientAdmissionDocument items.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.PatientAdmissionDocument

data class GetPatientAdmissionDocumentsResponse(
    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("Result")
    val result: ArrayList<PatientAdmissionDocument>?,

    @SerializedName("ResultText")
    val resultText: String?
)
