/*
 * Holds a check reply's Result, telling whether a record exists.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

data class CheckResultResultSet(
    @SerializedName("HasRecord")
    val hasRecord: Boolean
)
