/*
 * This uses the same Success, Result and ResultText envelope, but Result holds a single
 * notification object rather than a list.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.PersonNotificationResult

data class GetPersonNotificationsResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: PersonNotificationResult,
    @SerializedName("ResultText") val resultText: String
)
