/*
 * This holds the DocumentBase64 string taken from the Result object, and it stays null when that
 * key is missing.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class GetPersonIDCardDetailResultSet(
    @SerializedName("DocumentBase64")
    val documentBase64: String?
)
