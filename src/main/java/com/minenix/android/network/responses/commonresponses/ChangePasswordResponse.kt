/*
 * Gson target for a JSON reply with the keys Success, Result and ResultText.
 */
package com.minenix.android.network.responses.commonresponses

import com.google.gson.annotations.SerializedName

/**
 * Result is typed Any?, so Gson builds it as maps, lists, strings, doubles or booleans.
 */
data class ChangePasswordResponse(@SerializedName("Success")
                         val success: Boolean,
                         @SerializedName("Result")
                         val result: Any?,
                         @SerializedName("ResultText")
                         val resultText: String?)
