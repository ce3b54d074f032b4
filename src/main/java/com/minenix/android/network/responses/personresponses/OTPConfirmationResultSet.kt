/*
 * Inner Result object of OTPConfirmationResponse, where Gson leaves either field null when its key
 * is absent.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class OTPConfirmationResultSet(
    @SerializedName("Token") val token: String?,
    @SerializedName("PersonId") val personId: String?
)
