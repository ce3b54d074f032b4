/*
 * Gson body naming the measurement to delete by its non-null string id.
 */
package com.minenix.android.network.requests.measurementrequests

import com.google.gson.annotations.SerializedName

data class DeleteMeasurementRequest(
    @SerializedName("MeasurementId")
    val measurementId: String
)
