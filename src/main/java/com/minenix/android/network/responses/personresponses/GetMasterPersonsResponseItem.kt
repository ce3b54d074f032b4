/*
 * One element of the Result array in GetMasterPersonsResponse, pairing an integer Id with optional
 * PersonDegreeProximity, MasterPerson and SubPerson objects that Gson leaves null when their keys
 * are absent.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.Person
import com.minenix.android.data.models.PersonDegreeProximity
import com.minenix.android.data.models.SubPerson

data class GetMasterPersonsResponseItem(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("PersonDegreeProximity")
    val personDegreeProximity: PersonDegreeProximity?,
    @SerializedName("MasterPerson")
    val masterPerson: Person?,
    @SerializedName("SubPerson")
    val subPerson: SubPerson?
)
