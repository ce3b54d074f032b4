/*
 * Bundles one calendar action for a person, which Gson serializes under the PascalCase keys from
 * the annotations.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class UpdateSelfCalendarRequest(
    @SerializedName("PersonId") val personId: String,
    @SerializedName("CalendarId") val calendarId: Int,
    @SerializedName("ActionDate") val actionDate: String,
    @SerializedName("ActionTypeId") val actionTypeId: Int,
    @SerializedName("Detail") val detail: String
)
