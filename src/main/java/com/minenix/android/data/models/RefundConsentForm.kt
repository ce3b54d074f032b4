/*
 * Holds a refund consent record that Gson fills from JSON keys named in each SerializedName and
 * that Android can pass between components as a Parcelable. writeToParcel flattens every field in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order straight into
 * the positional constructor. Nullable Ints and the nested DocumentInformation carry a leading
 * presence flag, while Strings rely on Parcel's own null handling. Any field added, removed or
 * reordered must change the constructor, the writer and the reader together, or later values will
 * be read into the wrong fields.
 */
package com.minenix.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable with defaults, so Gson or callers can build an empty form and fill it
 * field by field; the two permission flags default to false rather than null.
 */
data class RefundConsentForm(
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("PersonId")
    var personId: String? = null,
    @SerializedName("PersonName")
    var personName: String? = null,
    @SerializedName("PersonPhonePrefix")
    var personPhonePrefix: String? = null,
    @SerializedName("PersonPhone")
    var personPhone: String? = null,
    @SerializedName("KVKKPermission")
    var kvkkPermission: Boolean = false,
    @SerializedName("MarketingPermission")
    var marketingPermission: Boolean = false,
    @SerializedName("AppointmentId")
    var appointmentId: String? = null,
    @SerializedName("MimeType")
    var mimeType: String? = null,
    @SerializedName("ContentType")
    var contentType: String? = null,
    @SerializedName("PayerTypeId")
    var payerTypeId: Int? = null,
    @SerializedName("PayerStatus")
    var payerStatus: Int? = null,
    @SerializedName("PayerPersonRelation")
    var payerPersonRelation: String? = null,
    @SerializedName("RefundType")
    var refundType: Int? = null,
    @SerializedName("PayerName")
    var payerName: String? = null,
    @SerializedName("PayeeName")
    var payeeName: String? = null,
    @SerializedName("PayeeNRIC")
    var payeeNRIC: String? = null,
    @SerializedName("PayerNRIC")
    var payerNRIC: String? = null,
    @SerializedName("BankAccountNo")
    var bankAccountNo: String? = null,
    @SerializedName("BankName")
    var bankName: String? = null,
    @SerializedName("PayeeEmail")
    var payeeEmail: String? = null,
    @SerializedName("PayerPhonePrefix")
    var payerPhonePrefix: String? = null,
    @SerializedName("PayerPhone")
    var payerPhone: String? = null,
    @SerializedName("CreditCardHolderName")
    var creditCardHolderName: String? = null,
    @SerializedName("CreditCardNumber")
    var creditCardNumber: String? = null,
    @SerializedName("CreditCardExpireDate")
    var creditCardExpireDate: String? = null,
    @SerializedName("ChequeAddress")
    var chequeAddress: String? = null,
    @SerializedName("Remarks")
    var remarks: String? = null,
    @SerializedName("PayerSignature")
    var payerSignature: String? = null,
    @SerializedName("PayerSignaturedDate")
    var payerSignaturedDate: String? = null,
    @SerializedName("PersonSignature")
    var personSignature: String? = null,
    @SerializedName("PersonSignaturedDate")
    var personSignaturedDate: String? = null,
    @SerializedName("DocumentInformation")
    var documentInformation : DocumentInformation? = null
) : Parcelable {
    // Writes fields strictly in constructor order, because createFromParcel has no field names and
    // relies on position alone.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val id = id
        if (id == null) {
            // For id = 7 the parcel gets 1 then 7; for a null id it gets only 0, so the reader
            // must test the flag before reading a value.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings need no flag: Parcel.writeString accepts null and readString returns it, so
        // nulls survive the round trip.
        parcel.writeString(personId)
        parcel.writeString(personName)
        parcel.writeString(personPhonePrefix)
        parcel.writeString(personPhone)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (kvkkPermission) 1 else 0)
        parcel.writeInt(if (marketingPermission) 1 else 0)
        parcel.writeString(appointmentId)
        parcel.writeString(mimeType)
        parcel.writeString(contentType)
        val payerTypeId = payerTypeId
        if (payerTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payerTypeId)
        }
        val payerStatus = payerStatus
        if (payerStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payerStatus)
        }
        parcel.writeString(payerPersonRelation)
        val refundType = refundType
        if (refundType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(refundType)
        }
        parcel.writeString(payerName)
        parcel.writeString(payeeName)
        parcel.writeString(payeeNRIC)
        parcel.writeString(payerNRIC)
        parcel.writeString(bankAccountNo)
        parcel.writeString(bankName)
        parcel.writeString(payeeEmail)
        parcel.writeString(payerPhonePrefix)
        parcel.writeString(payerPhone)
        parcel.writeString(creditCardHolderName)
        parcel.writeString(creditCardNumber)
        parcel.writeString(creditCardExpireDate)
        parcel.writeString(chequeAddress)
        parcel.writeString(remarks)
        parcel.writeString(payerSignature)
        parcel.writeString(payerSignaturedDate)
        parcel.writeString(personSignature)
        parcel.writeString(personSignaturedDate)
        val documentInformation = documentInformation
        if (documentInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields here, and they must match what
            // DocumentInformation.CREATOR reads at the end of createFromParcel.
            documentInformation.writeToParcel(parcel, flags)
        }
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the Creator through a static field named CREATOR, which naming the companion
    // object this way supplies.
    companion object CREATOR : Parcelable.Creator<RefundConsentForm> {
        /**
         * Each argument is read in the exact order writeToParcel wrote it; the flagged Ints read
         * the flag first and only then the value, e.g. reading 1 then 42 gives payerTypeId = 42.
         */
        override fun createFromParcel(parcel: Parcel): RefundConsentForm {
            return RefundConsentForm(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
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
         * Gives back an array of the requested size with every slot null, as the Parcelable
         * contract expects for typed arrays.
         */
        override fun newArray(size: Int): Array<RefundConsentForm?> {
            return arrayOfNulls(size)
        }
    }
}
