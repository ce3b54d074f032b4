/*
 * Gson target for a JSON reply with the keys Success, Result and ResultText.
 */
package com.minenix.android.network.responses.commonresponses

import com.google.gson.annotations.SerializedName

/**
 * Result is typed Any?, so Gson keeps whatever JSON arrives there as maps, lists, strings, doubles
 * or booleans.
 */
data class SendConfirmationCodeResponse(@SerializedName("Success")
                                        val success: Boolean,
                                        @SerializedName("Result")
                                        val result: Any?,
                                        @SerializedName("ResultText")
                                        val resultText: String?)
