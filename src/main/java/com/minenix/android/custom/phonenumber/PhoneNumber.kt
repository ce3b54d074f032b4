package com.minenix.android.custom.phonenumber

import com.google.gson.annotations.SerializedName

/**
 * One entry of assets/countrycodes.json ({"name", "dial_code", "code"}); flagResource is not in
 * the file and is filled in from the country code.
 */
data class PhoneNumber(
    val name: String? = null,
    @SerializedName("dial_code") val dialCode: String? = null,
    val code: String? = null,
    val flagResource: Int = 0
)
