/*
 * Gson reads the reply's Result array into a list of CalendarActionTypes, and no success flag is
 * mapped.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.CalendarActionTypes

data class GetCalendarActionTypesResponse(
    @SerializedName("Result")
    val result: List<CalendarActionTypes>
)
