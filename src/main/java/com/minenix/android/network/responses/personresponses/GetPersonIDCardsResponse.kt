/*
 * Gson maps the JSON keys Success, Result and ResultText onto this envelope, and a missing Result
 * or ResultText comes through as null.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.PersonIDCard

data class GetPersonIDCardsResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: List<PersonIDCard>?,
    @SerializedName("ResultText")
    val resultText: String?,
)
