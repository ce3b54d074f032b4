/*
 * A time slot of one hour and its minute strings, parcelled by hand so the nullable id survives: a
 * presence flag goes first, then the id if present, then hour and minutes.
 */
package com.minenix.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Slot(
    @SerializedName("Id") val id: Int?,
    @SerializedName("Hour") val hour: String,
    @SerializedName("Minutes") val minutes: List<String>
) : Parcelable {
    // Reads in the order writeToParcel writes; a null id is written as the flag 0 alone.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here must match the constructor exactly, or every later field is read from the
        // wrong place.
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(id) }
        parcel.writeString(hour)
        parcel.writeStringList(minutes)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Slot> {
        override fun createFromParcel(parcel: Parcel): Slot = Slot(parcel)
        override fun newArray(size: Int): Array<Slot?> = arrayOfNulls(size)
    }
}
