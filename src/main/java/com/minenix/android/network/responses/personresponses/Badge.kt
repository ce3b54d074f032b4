/*
 * Gson reads the single JSON key "Badge" into an Int property.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class Badge(
    @SerializedName("Badge") val badge: Int
)
