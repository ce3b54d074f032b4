/*
 * Holds one person's details, keyed by personId, for Gson to write as JSON under the PascalCase
 * names given in each SerializedName annotation.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

/**
 * Birthdate is sent as an unchecked String, and gender and nationality go out as plain integers.
 */
data class UpdatePersonRequest(
    @SerializedName("PersonId")
    val personId: String,
    @SerializedName("Firstname")
    val firstname: String,
    @SerializedName("Lastname")
    val lastname: String,
    @SerializedName("Email")
    val email: String,
    @SerializedName("Birthdate")
    val birthdate: String,
    @SerializedName("Gender")
    val gender: Int,
    @SerializedName("PhonePrefix")
    val phonePrefix: String,
    @SerializedName("PhoneNumber")
    val phoneNumber: String,
    @SerializedName("Nationality")
    val nationality: Int,
    @SerializedName("BsnNumber")
    val bsnNumber: String
)
