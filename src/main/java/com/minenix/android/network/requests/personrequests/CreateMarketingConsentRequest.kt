/*
 * Gson body recording a person's marketing consent, with acceptance sent as an Int rather than a
 * Boolean.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class CreateMarketingConsentRequest(
    @field:SerializedName("PersonId") val personId: String,
    @field:SerializedName("IsAccepted") val isAccepted: Int
)
