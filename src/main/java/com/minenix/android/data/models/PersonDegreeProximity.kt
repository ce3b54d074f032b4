/*
 * Holds a proximity id and name parsed from JSON and implements Parcelable by hand, so
 * writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package com.minenix.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PersonDegreeProximity(
    @SerializedName("Id") val id: Int,
    @SerializedName("ProximityName") val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PersonDegreeProximity> {
        override fun createFromParcel(parcel: Parcel): PersonDegreeProximity {
            // Reads id and then name, matching writeToParcel; a null name string throws here.
            return PersonDegreeProximity(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PersonDegreeProximity?> {
            return arrayOfNulls(size)
        }
    }
}
