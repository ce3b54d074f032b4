/*
 * Reply whose Result, when present, nests a SendConfirmationCodeChangePasswordResultSet carrying
 * the validation token, alongside Success and ResultText.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class SendConfirmationCodeChangePasswordResponse(
    @SerializedName("Success") val success:Boolean,
    @SerializedName("Result") val result:SendConfirmationCodeChangePasswordResultSet?,
    @SerializedName("ResultText") val resultText:String?
)
