/*
 * Gson body adding an entry to a person's own calendar: a date string, a numeric action type and
 * free-text detail.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

data class CreateSelfCalendarRequest(
    @field:SerializedName("PersonId") val personId: String,
    @field:SerializedName("ActionDate") val actionDate: String,
    @field:SerializedName("ActionTypeId") val actionTypeId: Int,
    @field:SerializedName("Detail") val detail: String
)
