/*
 * Carries the fields for creating a sub-person, each mapped by Gson to the capitalised JSON key
 * named in its annotation.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

/**
 * Birthdate travels as a plain string, while gender and nationality are integer codes.
 */
data class CreateSubPersonRequest(
    @SerializedName("PersonId") val personId: String,
    @SerializedName("Firstname") val firstname: String,
    @SerializedName("Lastname") val lastname: String,
    @SerializedName("Birthdate") val birthdate: String,
    @SerializedName("Gender") val gender: Int,
    @SerializedName("Nationality") val nationality: Int,
    @SerializedName("BsnNumber") val bsnNumber: String,
    @SerializedName("ProximityId") val proximityId: Int
)
