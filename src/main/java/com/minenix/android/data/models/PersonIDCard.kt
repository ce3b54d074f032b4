/*
 * Holds one identity card record parsed from JSON by Gson and passes it between Android components
 * as a Parcelable; createFromParcel must read the fields in exactly the order writeToParcel writes
 * them.
 */
package com.minenix.android.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PersonIDCard(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("CardTypeId")
    val cardTypeId: Int,
    @SerializedName("CardTypeName")
    val cardTypeName: String?,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("IsUploadedFromPO")
    val isUploadedFromPO: Boolean,
    @SerializedName("DocumentContentType")
    val documentContentType: String?,
    @SerializedName("DocumentName")
    val documentName: String?,
    @SerializedName("ApprovalDate")
    val approvalDate: String?
) : Parcelable {

    /**
     * True just when isUploadedFromPO is set; status and approvalDate play no part.
     */
    fun isDeletable(): Boolean {
        return isUploadedFromPO
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(cardTypeId)
        parcel.writeString(cardTypeName)
        parcel.writeInt(status)
        // The boolean travels as an int, 1 or 0; reading treats any nonzero value as true.
        parcel.writeInt(if (isUploadedFromPO) 1 else 0)
        parcel.writeString(documentContentType)
        parcel.writeString(documentName)
        parcel.writeString(approvalDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonIDCard> {
        override fun createFromParcel(parcel: Parcel): PersonIDCard {
            // Named arguments run in written order, so these reads mirror the write order above;
            // reordering either side shifts every later field.
            return PersonIDCard(
                id = parcel.readInt(),
                cardTypeId = parcel.readInt(),
                cardTypeName = parcel.readString(),
                status = parcel.readInt(),
                isUploadedFromPO = parcel.readInt() != 0,
                documentContentType = parcel.readString(),
                documentName = parcel.readString(),
                approvalDate = parcel.readString()
            )
        }

        /**
         * Returns an empty slot array for the framework to fill.
         */
        override fun newArray(size: Int): Array<PersonIDCard?> {
            return arrayOfNulls(size)
        }
    }
}
