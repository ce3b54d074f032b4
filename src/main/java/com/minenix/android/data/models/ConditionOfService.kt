/*
 * Holds one consent record for a person and an optional attendant, with permission flags,
 * signatures and a nested document, mapped from JSON keys by Gson through the SerializedName
 * annotations. The same object can be passed between Android components as a Parcelable.
 * writeToParcel flattens the fields in declaration order, and Creator.createFromParcel reads them
 * back in that exact order into the constructor. Nothing in the parcel names a field, so both
 * methods and the constructor parameter list must change together whenever a field is added,
 * removed or moved.
 */
package com.minenix.android.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Condition of Service (Hizmet Koşulları) Model
 */
data class ConditionOfService(

    @SerializedName("Id")
    var id: Int? = null,

    @SerializedName("PersonId")
    var personId: String? = null,

    @SerializedName("AppointmentId")
    var appointmentId: String? = null,

    @SerializedName("PersonName")
    var personName: String? = null,

    @SerializedName("PersonPhone")
    var personPhone: String? = null,

    @SerializedName("PatientId")
    var patientId: String? = null,

    @SerializedName("PersonNRIC")
    var personNRIC: String? = null,

    @SerializedName("CreatedDate")
    var createdDate: String? = null,

    @SerializedName("KVKKPermission")
    var kvkkPermission: Boolean = false,

    @SerializedName("MarketingPermission")
    var marketingPermission: Boolean = false,

    // Attendant Info (Refakatçi Bilgileri)
    @SerializedName("AttendantName")
    var attendantName: String? = null,

    @SerializedName("AttendantPhonePrefix")
    var attendantPhonePrefix: String? = null,

    @SerializedName("AttendantPhone")
    var attendantPhone: String? = null,

    @SerializedName("AttendantAddress")
    var attendantAddress: String? = null,

    @SerializedName("AttendantPersonRelation")
    var attendantPersonRelation: String? = null,

    @SerializedName("AttendantNRIC")
    var attendantNRIC: String? = null,

    @SerializedName("AttendantStatusId")
    var attendantStatusId: Int? = null,

    // Signature fields
    @SerializedName("PersonSignature")
    var personSignature: String? = null,

    @SerializedName("AttendantSignaturedDate")
    var attendantSignaturedDate: String? = null,

    @SerializedName("AttendantSignature")
    var attendantSignature: String? = null,

    @SerializedName("PatientSignaturedDate")
    var patientSignaturedDate: String? = null,

    @SerializedName("PhotoMimeType")
    var photoMimeType: String? = null,

    @SerializedName("PhotoContentType")
    var photoContentType: String? = null,

    @SerializedName("DocumentInformation")
    var documentInformation: DocumentInformation? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a 0/1 presence flag followed by the value
        val id = this.id
        // For id = 42 this writes 1 then 42. For null it writes only 0, so the reader sees 0,
        // skips the second read, and the next value it consumes is personId.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings get no separate flag because Parcel.writeString records a null itself and
        // readString returns it as null.
        parcel.writeString(personId)
        parcel.writeString(appointmentId)
        parcel.writeString(personName)
        parcel.writeString(personPhone)
        parcel.writeString(patientId)
        parcel.writeString(personNRIC)
        parcel.writeString(createdDate)
        // Booleans are written as ints, and the reader turns any nonzero int into true, so 1
        // restores true and 0 restores false.
        parcel.writeInt(if (kvkkPermission) 1 else 0)
        parcel.writeInt(if (marketingPermission) 1 else 0)
        parcel.writeString(attendantName)
        parcel.writeString(attendantPhonePrefix)
        parcel.writeString(attendantPhone)
        parcel.writeString(attendantAddress)
        parcel.writeString(attendantPersonRelation)
        parcel.writeString(attendantNRIC)
        // This is copied into a local so the smart cast to Int holds, which a mutable property
        // would not allow.
        val attendantStatusId = this.attendantStatusId
        if (attendantStatusId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attendantStatusId)
        }
        parcel.writeString(personSignature)
        parcel.writeString(attendantSignaturedDate)
        parcel.writeString(attendantSignature)
        parcel.writeString(patientSignaturedDate)
        parcel.writeString(photoMimeType)
        parcel.writeString(photoContentType)
        // This uses the same presence flag as id, but the nested object writes its own fields
        // straight into this parcel, so its layout sits inline after the flag.
        val documentInformation = this.documentInformation
        if (documentInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            documentInformation.writeToParcel(parcel, flags)
        }
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ConditionOfService> {
        override fun createFromParcel(parcel: Parcel): ConditionOfService {
            // Arguments are positional and follow the write order. If one field is out of place,
            // every later value is read from the wrong slot.
            return ConditionOfService(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) DocumentInformation.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * This returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ConditionOfService?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a public static field on the Java class, which is where
         * Android looks it up when recreating the object from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ConditionOfService> = Creator()
    }
}
