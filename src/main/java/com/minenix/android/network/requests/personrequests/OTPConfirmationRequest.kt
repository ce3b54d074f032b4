/*
 * Carries a confirmation code, validation code and numeric confirmation type for a Gson request;
 * every field may be null.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class OTPConfirmationRequest(
    @SerializedName("ConfirmationCode")
    val confirmationCode: String?,
    @SerializedName("ValidationCode")
    val validationCode: String?,
    @SerializedName("ConfirmationType")
    val confirmationType: Int?
)
