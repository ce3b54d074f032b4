/*
 * Gson target for a JSON reply with the keys Success, Result and ResultText.
 */
package com.minenix.android.network.responses.measurementresponses

import com.google.gson.annotations.SerializedName

/**
 * Result is Any?, so Gson turns a JSON object there into a map and a number into a double.
 */
data class AddMeasurementResponse(@SerializedName("Success")
                                  val success: Boolean,
                                  @SerializedName("Result")
                                  val result: Any?,
                                  @SerializedName("ResultText")
                                  val resultText: String?)
