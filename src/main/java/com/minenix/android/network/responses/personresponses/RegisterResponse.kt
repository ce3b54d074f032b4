/*
 * Gson maps the registration reply here: a Success flag, a Register model under Result, and an
 * optional ResultText.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.Register

data class RegisterResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: Register?,
    @SerializedName("ResultText") val resultText: String?
)
