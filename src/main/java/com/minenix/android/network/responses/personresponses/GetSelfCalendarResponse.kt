/*
 * Only the Result key is read, into a list of SelfCalendar entries, and other keys are ignored.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.SelfCalendar

data class GetSelfCalendarResponse(
    @SerializedName("Result") val result: List<SelfCalendar>
)
