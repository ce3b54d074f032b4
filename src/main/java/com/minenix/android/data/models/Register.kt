/*
 * Gson model of a registration result: person id, membership flag and validation code.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

data class Register(
    @SerializedName("PersonId") val personId: String?,
    @SerializedName("IsMember") val isMember: Boolean,
    @SerializedName("ValidationCode") val validationCode: String?
)
