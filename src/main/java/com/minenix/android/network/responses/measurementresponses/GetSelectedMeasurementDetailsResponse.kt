/*
 * Wraps the JSON Result array as a List of MeasurementDetail entries decoded by Gson.
 */
package com.minenix.android.network.responses.measurementresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.MeasurementDetail

/**
 * Unlike the other list wrappers, the type is List, so callers get no mutating methods.
 */
data class GetSelectedMeasurementDetailsResponse(@SerializedName("Result")
                                                 val result: List<MeasurementDetail>)
