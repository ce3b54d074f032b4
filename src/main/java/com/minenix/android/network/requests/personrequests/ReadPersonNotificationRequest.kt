/*
 * Names one person and the integer ids of their notifications for a Gson request body.
 */
package com.minenix.android.network.requests.personrequests

import com.google.gson.annotations.SerializedName

/**
 * The list property is written under the key PersonNotificationIds.
 */
data class ReadPersonNotificationRequest(
    @SerializedName("PersonId")
    val personId: String,
    @SerializedName("PersonNotificationIds")
    val personNotificationId: List<Int>
)
