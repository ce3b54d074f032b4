/*
 * Holds one document's details and approval state, with every field optional, and copies them into
 * and out of an Android Parcel. writeToParcel and the Parcel constructor walk the fields in the
 * same sequence. The nullable Int status is stored as a 0/1 marker plus a value, because a plain
 * parcel int cannot hold null.
 */
package com.minenix.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DocumentInformation(
    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("DocumentName")
    val documentName: String? = null,
    @SerializedName("DocumentContentType")
    val documentContentType: String? = null,
    @SerializedName("DocumentNumber")
    val documentNumber: String? = null,
    @SerializedName("ApprovalProcess")
    val approvalProcess: String? = null,
    @SerializedName("RejectMessage")
    val rejectMessage: String? = null,
    @SerializedName("Status")
    val status: Int? = null,
    @SerializedName("ApprovalDate")
    val approvalDate: String? = null,
) : Parcelable {
    /**
     * The status marker is read before the value, so a marker of 0 yields null without consuming
     * another int. A marker of 1 followed by 4 gives status 4.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(documentName)
        parcel.writeString(documentContentType)
        parcel.writeString(documentNumber)
        parcel.writeString(approvalProcess)
        parcel.writeString(rejectMessage)
        // Presence flag followed by the value when status is set
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The smart cast to Int works because status is a val that was checked against null
            // just above.
            parcel.writeInt(status)
        }
        // This is written after the status pair, so the reader must consume the marker and any
        // value before reading this string.
        parcel.writeString(approvalDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentInformation> {
        override fun createFromParcel(parcel: Parcel): DocumentInformation {
            return DocumentInformation(parcel)
        }

        override fun newArray(size: Int): Array<DocumentInformation?> {
            return arrayOfNulls(size)
        }
    }
}
