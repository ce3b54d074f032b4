/*
 * Wraps only the JSON Result key, decoded as a CheckResult.
 */
package com.minenix.android.network.responses.commonresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.CheckResult

/**
 * Left null when Result is missing or null.
 */
data class CheckVersionResponse(@SerializedName("Result")
                                val result: CheckResult?)
