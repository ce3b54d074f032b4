/*
 * Wraps the JSON Result array as a mutable list of MeasurementType entries decoded by Gson.
 */
package com.minenix.android.network.responses.measurementresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.MeasurementType

data class GetAllMeasurementResponse(@SerializedName("Result")
                                     val result: MutableList<MeasurementType>)
