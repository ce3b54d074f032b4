/*
 * Gson target for a JSON reply with the keys Success, Result and ResultText.
 */
package com.minenix.android.network.responses.measurementresponses

import com.google.gson.annotations.SerializedName

/**
 * Result is read as an Int, so a fractional value such as 1.5 makes parsing fail rather than
 * rounding.
 */
data class DeleteMeasurementResponse(@SerializedName("Success")
                                     val success: Boolean,
                                     @SerializedName("Result")
                                     val result: Int,
                                     @SerializedName("ResultText")
                                     val resultText: String)
