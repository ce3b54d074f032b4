package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * id and actionTypeId are kept as strings and turned into numbers with toInt() where requests
 * need them; actionDate is dd.MM.yyyy.
 */
data class SelfCalendar(
    @SerializedName("Id") val id: String,
    @SerializedName("ActionDate") val actionDate: String,
    @SerializedName("ActionTypeId") val actionTypeId: String,
    @SerializedName("ActionTypeName") val actionTypeName: String?,
    @SerializedName("Detail") val detail: String?
) : Serializable
