/*
 * Gson target for a JSON reply with the keys Success, Result and ResultText.
 */
package com.minenix.android.network.responses.commonresponses

import com.google.gson.annotations.SerializedName

/**
 * Result is read as a String, so a JSON object or array under Result makes parsing fail.
 */
data class CheckConfirmationCodeResponse(@SerializedName("Success")
                                         val success: Boolean,
                                         @SerializedName("Result")
                                         val result: String?,
                                         @SerializedName("ResultText")
                                         val resultText: String?)
