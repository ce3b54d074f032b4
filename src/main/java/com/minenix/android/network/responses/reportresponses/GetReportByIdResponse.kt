/*
 * Gson maps the reply's "Result" key to the single Report held in result.
 */
package com.minenix.android.network.responses.reportresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.Report

data class GetReportByIdResponse(
    @SerializedName("Result")
    val result: Report
)
