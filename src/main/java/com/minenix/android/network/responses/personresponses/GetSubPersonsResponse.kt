/*
 * Only the Result key is mapped, into a list of PersonRelation entries, and other keys are
 * ignored.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.PersonRelation

data class GetSubPersonsResponse(
    @SerializedName("Result") val result: List<PersonRelation>
)
