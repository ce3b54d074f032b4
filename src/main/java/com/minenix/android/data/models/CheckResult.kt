/*
 * Holds a check reply from JSON: a Success flag, plus optional Result and ResultText.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

data class CheckResult(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: CheckResultResultSet?,
    @SerializedName("ResultText")
    val resultText: String?
)
