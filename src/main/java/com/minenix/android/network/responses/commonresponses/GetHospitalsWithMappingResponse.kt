/*
 * Wraps the JSON Result array as a mutable list of Hospital objects decoded by Gson.
 */
package com.minenix.android.network.responses.commonresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.Hospital

data class GetHospitalsWithMappingResponse(@SerializedName("Result")
                                           val result: MutableList<Hospital>)
