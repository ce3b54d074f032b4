/*
 * Gson maps a search reply's "Success", "Result" and "ResultText" keys into these fields. The list
 * and the text are nullable, so callers must handle either one being absent.
 */
package com.minenix.android.network.responses.reportresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.Report

data class GetReportsBySearchResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: List<Report>?,
    @SerializedName("ResultText")
    val resultText: String?
)
