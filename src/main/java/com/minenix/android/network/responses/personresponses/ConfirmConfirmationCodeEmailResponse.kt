/*
 * Gson maps Success, Result and ResultText into this envelope; Result is Any?, so callers must
 * check its runtime type.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class ConfirmConfirmationCodeEmailResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: Any?,
    @SerializedName("ResultText") val resultText: String?
)
