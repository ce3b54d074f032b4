/*
 * Holds the AuthorizationFormHtml JSON value, null when that key is absent or null.
 */
package com.minenix.android.network.responses.mrrresponses

import com.google.gson.annotations.SerializedName

data class GetAuthorizationFormResultSet(
    @SerializedName("AuthorizationFormHtml") val authorizationFormHtml: String?
)
