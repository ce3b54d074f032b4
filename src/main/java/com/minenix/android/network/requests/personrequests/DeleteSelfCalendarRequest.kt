/*
 * Pairs a person id with an integer calendar id, whose JSON key is spelled CalendarID.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class DeleteSelfCalendarRequest(
    @SerializedName("PersonId") val personId: String,
    @SerializedName("CalendarID") val calendarId: Int
)
