/*
 * Gson decodes Success, Result and ResultText here; Result nests a GetAuthorizationFormResultSet
 * carrying the form HTML.
 */
package com.minenix.android.network.responses.mrrresponses

import com.google.gson.annotations.SerializedName

data class GetAuthorizationFormResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: GetAuthorizationFormResultSet?,
    @SerializedName("ResultText") val resultText: String?
)
