/*
 * Describes a report type. Gson reads isSelected under its own name, since it has no
 * @SerializedName.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

data class ReportType(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Order")
    val order: Int?,
    @SerializedName("ReportTypeName")
    val name: String?,
    var isSelected: Boolean
)
