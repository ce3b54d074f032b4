/*
 * Holds a sub person's details, tied to a master person by masterPersonId, for Gson to serialize
 * as JSON under the annotated PascalCase keys.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

/**
 * Unlike the person update, it has no email field and adds proximityId, and the birthdate is still
 * sent as an unchecked String.
 */
data class UpdateSubPersonRequest(
    @SerializedName("MasterPersonId")
    val masterPersonId: String,
    @SerializedName("SubPersonId")
    val subPersonId: String,
    @SerializedName("Firstname")
    val firstname: String,
    @SerializedName("Lastname")
    val lastname: String,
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
    val bsnNumber: String,
    @SerializedName("ProximityId")
    val proximityId: Int
)
