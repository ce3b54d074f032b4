/*
 * Only the Result key is read, into a Person, and Gson skips any other keys in the JSON.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.Person

data class GetPersonResponse (
    @SerializedName("Result") val result: Person
)
