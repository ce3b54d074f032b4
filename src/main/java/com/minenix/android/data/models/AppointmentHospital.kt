/*
 * Holds one facility read from JSON by Gson under the FacilityId and FacilityName keys, plus a
 * local selected flag, and flattens it into a Parcel so it can be passed between Android
 * components.
 */
package com.minenix.android.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AppointmentHospital(
    @SerializedName("FacilityId")
    val facilityId: String,
    @SerializedName("FacilityName")
    val facilityName: String,
    var selected: Boolean = false
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: two strings, then the flag as an int where any
     * nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(facilityId)
        parcel.writeString(facilityName)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointmentHospital> {
        override fun createFromParcel(parcel: Parcel): AppointmentHospital {
            return AppointmentHospital(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentHospital?> {
            return arrayOfNulls(size)
        }
    }
}
