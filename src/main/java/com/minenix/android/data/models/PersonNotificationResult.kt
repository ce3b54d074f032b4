/*
 * Wraps one page of notifications with Gson: the list, a totalCount, and a badge number.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

data class PersonNotificationResult(
    @SerializedName("PersonNotifications")
    val personNotificationList: List<PersonNotification>,
    @SerializedName("TotalCount")
    val totalCount: Int,
    @SerializedName("Badge")
    val badge: Int
)
