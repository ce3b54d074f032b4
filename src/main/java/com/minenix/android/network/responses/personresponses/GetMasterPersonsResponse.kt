/*
 * Gson reads the Result array into masterPersons, and each element becomes one
 * GetMasterPersonsResponseItem.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class GetMasterPersonsResponse(
    @SerializedName("Result")
    val masterPersons: List<GetMasterPersonsResponseItem>
)
