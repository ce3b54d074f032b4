/*
 * Holds one pending profile share read by Gson from the annotated JSON keys, and unlike the other
 * models it is not Parcelable.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

data class WaitingProfileShare(
    @SerializedName("MergeId") val mergeId: String,
    @SerializedName("PersonId") val personId: String,
    @SerializedName("PersonIdRel") val personIdRelation: String,
    @SerializedName("PersonName") val personName: String,
    @SerializedName("PersonRelation") val personRelation: String
)
