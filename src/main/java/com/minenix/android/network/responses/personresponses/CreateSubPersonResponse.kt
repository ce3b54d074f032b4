/*
 * Unlike the untyped envelopes, Gson decodes Result into a Register model, and it stays null when
 * the key is absent or null.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.Register

data class CreateSubPersonResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: Register?,
    @SerializedName("ResultText") val resultText: String?
)
