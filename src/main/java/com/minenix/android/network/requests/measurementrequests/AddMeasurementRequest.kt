/*
 * Gson body for adding a measurement; all four fields are nullable, and the date and result travel
 * as plain strings.
 */
package com.minenix.android.network.requests.measurementrequests

import com.google.gson.annotations.SerializedName

data class AddMeasurementRequest(
    @SerializedName("CreateDate")
    val createDate: String?,
    @SerializedName("MeasurementTypeId")
    val measurementTypeId: Int?,
    @SerializedName("PersonId")
    val personId: String?,
    @SerializedName("ResultValue")
    val resultValue: String?
)
