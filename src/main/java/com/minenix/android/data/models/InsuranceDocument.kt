/*
 * Holds one insurance document record, mapped from JSON keys through the Gson annotations, and
 * lets it pass between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must stay in step, field for field in the same order.
 */
package com.minenix.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InsuranceDocument(
        @SerializedName("Id") var id: String? = null,
        @SerializedName("Status") val status: Int?,
        @SerializedName("DocumentName") var documentName: String? = null,
        @SerializedName("DocumentContentType") var documentContentType: String? = null,
        @SerializedName("DocumentType") var documentType: String? = null,
        @SerializedName("DocumentNumber") var documentNumber: String? = null,
        @SerializedName("ApprovalProcess") var approvalProcess: String? = null,
        @SerializedName("RejectMessage") var rejectMessage: String? = null,

        @SerializedName("ApprovalDate") val approvalDate: String? = null
) : Parcelable {
    /**
     * Reads are positional, so any field added or moved here needs the same change in
     * writeToParcel, or every later value shifts.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            // A leading 0 marks a null status, otherwise the value follows
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Status 3 is written as ints 1 then 3, while a null status is a single 0, matching the
        // constructor's two reads.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(documentName)
        parcel.writeString(documentContentType)
        parcel.writeString(documentType)
        parcel.writeString(documentNumber)
        parcel.writeString(approvalProcess)
        parcel.writeString(rejectMessage)
        parcel.writeString(approvalDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR when unparcelling, and newArray returns nulls for callers to
     * fill.
     */
    companion object CREATOR : Parcelable.Creator<InsuranceDocument> {
        override fun createFromParcel(parcel: Parcel): InsuranceDocument {
            return InsuranceDocument(parcel)
        }

        override fun newArray(size: Int): Array<InsuranceDocument?> {
            return arrayOfNulls(size)
        }
    }
}
