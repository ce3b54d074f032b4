/*
 * Gson model saying whether the patient is an inpatient and whether Emos is available, with an
 * optional URL.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

data class EmosInfo(
    @SerializedName("IsInpatient")
    val isInPatient: Boolean,
    @SerializedName("IsEmosAvailable")
    val isEmosAvailable: Boolean,
    @SerializedName("EmosUrl")
    val emosUrl: String?
)
