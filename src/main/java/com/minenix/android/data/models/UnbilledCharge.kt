/*
 * Holds one service name and amount read by Gson, plus a mutable position, and is Parcelable so it
 * can pass between Android components. The Parcel constructor reads the fields in the exact order
 * that writeToParcel writes them.
 */
package com.minenix.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnbilledCharge(
    @SerializedName("ServiceName") val serviceName: String?,
    @SerializedName("ServiceAmount") val serviceAmount: Double?,
    var position: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceName)
        // An amount of 12.5 writes 1 then 12.5, while null writes only 0, so the constructor reads
        // a double only after a nonzero flag.
        if (serviceAmount == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(serviceAmount) }
        parcel.writeInt(position)
    }
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UnbilledCharge> {
        override fun createFromParcel(parcel: Parcel): UnbilledCharge = UnbilledCharge(parcel)
        override fun newArray(size: Int): Array<UnbilledCharge?> = arrayOfNulls(size)
    }
}
