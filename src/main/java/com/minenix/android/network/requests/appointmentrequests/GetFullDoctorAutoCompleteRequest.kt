/*
 * Wraps one search word, serialized by Gson under the key SearchWord.
 */
package com.minenix.android.network.requests.appointmentrequests

import com.google.gson.annotations.SerializedName

data class GetFullDoctorAutoCompleteRequest(
    @SerializedName("SearchWord")
    val searchWord: String?,
)
