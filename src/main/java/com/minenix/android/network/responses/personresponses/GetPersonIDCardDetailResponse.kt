/*
 * This reply wraps Success, Result and ResultText, and Gson parses the Result object into a
 * GetPersonIDCardDetailResultSet or leaves it null.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class GetPersonIDCardDetailResponse(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Result")
    val result: GetPersonIDCardDetailResultSet?,
    @SerializedName("ResultText")
    val resultText: String?
)
