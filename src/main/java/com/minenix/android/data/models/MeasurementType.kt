/*
 * Holds one measurement record that Gson fills from JSON through the serialized names, and carries
 * it between Android components as a Parcelable. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them. CREATOR routes the platform's unmarshalling through
 * that constructor.
 */
package com.minenix.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MeasurementType(
    @SerializedName("DisplayName") val displayName: String,
    @SerializedName("ResultValue") val resultValue: String,
    @SerializedName("RefMin") val refMin: String,
    @SerializedName("RefMax") val refMax: String,
    @SerializedName("Id") val id: Int,
    @SerializedName("StatusId") val statusId: Int,
    @SerializedName("UnitName") val unitName: String,
    @SerializedName("CreateDate") val createDate: String?,
    @SerializedName("CreateDateText") val createDateText: String?,
    @SerializedName("MeasurementChannel") val measurementChannel: String?,
    @SerializedName("IsVital") val isVital: Boolean,
    @SerializedName("IsTension") val isTension: Boolean,
    @SerializedName("HasValue") val hasValue: Boolean
) : Parcelable {
    /**
     * Reads must match writeToParcel one to one in order and type; adding or reordering a field on
     * only one side shifts every later value into the wrong property. The five non-null string
     * slots are asserted with !!, so a null read at any of them throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(resultValue)
        parcel.writeString(refMin)
        parcel.writeString(refMax)
        parcel.writeInt(id)
        parcel.writeInt(statusId)
        parcel.writeString(unitName)
        parcel.writeString(createDate)
        parcel.writeString(createDateText)
        parcel.writeString(measurementChannel)
        // Booleans travel as ints, 1 for true and 0 for false; the constructor turns any nonzero
        // value back into true.
        parcel.writeInt(if (isVital) 1 else 0)
        parcel.writeInt(if (isTension) 1 else 0)
        parcel.writeInt(if (hasValue) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MeasurementType> {
        override fun createFromParcel(parcel: Parcel): MeasurementType {
            return MeasurementType(parcel)
        }

        override fun newArray(size: Int): Array<MeasurementType?> {
            return arrayOfNulls(size)
        }
    }
}
