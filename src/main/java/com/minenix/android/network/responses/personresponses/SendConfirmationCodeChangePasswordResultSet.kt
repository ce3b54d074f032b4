/*
 * Inner Result of SendConfirmationCodeChangePasswordResponse, holding only the value of the JSON
 * ValidationToken key.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class SendConfirmationCodeChangePasswordResultSet(
    @SerializedName("ValidationToken") val validationToken:String
)
