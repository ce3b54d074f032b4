/*
 * Login request body; Gson writes its two fields under the keys Email and Password.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("Email") val email: String,
    @SerializedName("Password") val password: String
)
