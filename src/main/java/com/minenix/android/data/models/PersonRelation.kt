/*
 * Holds a relation record from JSON whose id, degree of proximity and sub-person may each be
 * missing, and parcels it for Android component hand-off; nested objects serialize themselves
 * inline.
 */
package com.minenix.android.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PersonRelation(
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("PersonDegreeProximity")
    val personDegreeProximity: PersonDegreeProximity?,
    @SerializedName("SubPerson")
    val subPerson: SubPerson?
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (personDegreeProximity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes into this same parcel, so reading calls its CREATOR right
            // after the flag.
            personDegreeProximity.writeToParcel(parcel, flags)
        }
        if (subPerson == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subPerson.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonRelation> {
        override fun createFromParcel(parcel: Parcel): PersonRelation {
            // Arguments are evaluated in written order, so each flag is read just before its
            // value, matching the write sequence.
            return PersonRelation(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                personDegreeProximity = if (parcel.readInt() == 0) null
                else PersonDegreeProximity.CREATOR.createFromParcel(parcel),
                subPerson = if (parcel.readInt() != 0) SubPerson.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PersonRelation?> {
            return arrayOfNulls(size)
        }
    }
}
