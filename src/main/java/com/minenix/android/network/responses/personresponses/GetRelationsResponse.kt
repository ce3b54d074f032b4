/*
 * Only the Result key is mapped, into a list of PersonDegreeProximity entries, and other keys are
 * skipped.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.PersonDegreeProximity

data class GetRelationsResponse(
    @SerializedName("Result") val result: List<PersonDegreeProximity>
)
