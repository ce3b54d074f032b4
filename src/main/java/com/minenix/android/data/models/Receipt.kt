/*
 * Holds one receipt record whose JSON keys map to fields through Gson's SerializedName, with every
 * field a nullable string. It also implements Parcelable by hand so a Receipt can travel in a
 * Bundle or Intent: writeToParcel writes the eleven fields in a fixed order and CREATOR reads them
 * back in that same order.
 */
package com.minenix.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Receipt(
    @SerializedName("FacilityName") val facilityName: String?,
    @SerializedName("FacilityId") val facilityId: String?,
    @SerializedName("MRN") val mrn: String?,
    @SerializedName("ApproveCode") val approveCode: String?,
    @SerializedName("Amount") val amount: String?,
    @SerializedName("InsertDate") val insertDate: String?,
    @SerializedName("PaymentId") val paymentId: String?,
    @SerializedName("ReceiptNo") val receiptNo: String?,
    @SerializedName("RecordType") val recordType: String?,
    @SerializedName("TransactionId") val transactionId: String?,
    @SerializedName("LastUpdatedDate") val lastUpdatedDate: String?
) : Parcelable {
    /**
     * Each field takes one string slot, and null values are written too, so createFromParcel can
     * read the slots back purely by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(facilityName)
        parcel.writeString(facilityId)
        parcel.writeString(mrn)
        parcel.writeString(approveCode)
        parcel.writeString(amount)
        parcel.writeString(insertDate)
        parcel.writeString(paymentId)
        parcel.writeString(receiptNo)
        parcel.writeString(recordType)
        parcel.writeString(transactionId)
        parcel.writeString(lastUpdatedDate)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Receipt> {
        /**
         * Reads in exactly the order writeToParcel wrote; reordering either side would silently
         * shift values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): Receipt {
            return Receipt(
                facilityName = parcel.readString(),
                facilityId = parcel.readString(),
                mrn = parcel.readString(),
                approveCode = parcel.readString(),
                amount = parcel.readString(),
                insertDate = parcel.readString(),
                paymentId = parcel.readString(),
                receiptNo = parcel.readString(),
                recordType = parcel.readString(),
                transactionId = parcel.readString(),
                lastUpdatedDate = parcel.readString()
            )
        }

        /**
         * Parcel uses this when reading arrays of Receipt; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Receipt?> {
            return arrayOfNulls(size)
        }
    }
}
