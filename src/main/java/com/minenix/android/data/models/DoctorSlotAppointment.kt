/*
 * Carries one doctor's bookable day as Gson parses it from capitalised keys, and flattens it into
 * an Android Parcel so it can move between components. writeToParcel sends the fields and then the
 * slot list in a fixed sequence. The Parcel constructor, reached through CREATOR, reads them back
 * in that same sequence. The slot list goes out as a count followed by each Slot's own parcel
 * form, so Slot's writer and its CREATOR must also agree.
 */
package com.minenix.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DoctorSlotAppointment(
    @SerializedName("Id")
    val id: Int,

    @SerializedName("DayValue")
    val dayValue: String,

    @SerializedName("DateValue")
    val dateValue: String,

    @SerializedName("DateValueWeb")
    val dateValueWeb: String,

    @SerializedName("DateValueText")
    val dateValueText: String,

    @SerializedName("FacilityId")
    val facilityId: String = "",

    @SerializedName("MedicalServiceId")
    val medicalServiceId: String = "",

    @SerializedName("ServiceId")
    val serviceId: String = "",

    @SerializedName("Title")
    val title: String = "",

    @SerializedName("FacilityName")
    val facilityName: String = "",

    @SerializedName("MedicalServiceName")
    val medicalServiceName: String = "",

    @SerializedName("DoctorName")
    val doctorName: String = "",
    
    @SerializedName("DoctorCode")
    val doctorCode: String = "",

    @SerializedName("Slots")
    val slots: List<Slot>
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value. An optional key that the answer left out (Gson leaves it null)
     * comes back as its default, ""; each !! throws if a null string was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        mutableListOf<Slot>().apply {
            // The count written by writeToParcel tells how many Slot records follow; a count of
            // zero leaves slots empty.
            val size = parcel.readInt()
            repeat(size) {
                add(Slot.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(dayValue)
        parcel.writeString(dateValue)
        parcel.writeString(dateValueWeb)
        parcel.writeString(dateValueText)
        parcel.writeString(facilityId)
        parcel.writeString(medicalServiceId)
        parcel.writeString(serviceId)
        parcel.writeString(title)
        parcel.writeString(facilityName)
        parcel.writeString(medicalServiceName)
        parcel.writeString(doctorName)
        parcel.writeString(doctorCode)
        // The count goes first so the reader knows how many Slot records to pull. Each Slot is
        // then written inline, passing the same flags.
        parcel.writeInt(slots.size)
        slots.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    /**
     * This is named CREATOR because Android's Parcelable machinery looks up a static field with
     * that name when it recreates the object.
     */
    companion object CREATOR : Parcelable.Creator<DoctorSlotAppointment> {
        override fun createFromParcel(parcel: Parcel): DoctorSlotAppointment {
            return DoctorSlotAppointment(parcel)
        }

        /**
         * Gives Parcel a typed array of nulls to fill; for example, size 3 yields [null, null,
         * null].
         */
        override fun newArray(size: Int): Array<DoctorSlotAppointment?> {
            return arrayOfNulls(size)
        }
    }
}
