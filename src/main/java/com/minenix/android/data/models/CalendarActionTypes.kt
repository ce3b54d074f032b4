/*
 * Pairs an action type's Id with its name, mapped from JSON by Gson.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

data class CalendarActionTypes (
    @SerializedName("Id")
    val id: String,
    @SerializedName("ActionTypeName")
        val actionTypeName : String
)
