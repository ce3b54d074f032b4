/*
 * Holds one person record read by Gson from the JSON keys named in the annotations and passed
 * between Android components as a Parcelable. writeToParcel flattens the fields in declaration
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two must change together. Nullable Ints travel as a presence flag followed by the value,
 * and Booleans travel as ints. The two card approval flags are var and can change after parsing.
 */
package com.minenix.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubPerson(
    @SerializedName("PersonId") val personId: String?,
    @SerializedName("Firstname") val firstname: String?,
    @SerializedName("Lastname") val lastname: String?,
    @SerializedName("BirthDate") val birthDate: String?,
    @SerializedName("BirthDateText") val birthDateText: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("Gender") val gender: Int?,
    @SerializedName("PhonePrefix") val phonePrefix: String?,
    @SerializedName("PhoneNumber") val phoneNumber: String?,
    @SerializedName("ActivationState") val activationState: Int?,
    @SerializedName("Nationality") val nationality: Int?,
    @SerializedName("PatientId") val patientId: String?,
    @SerializedName("BsnNumber") val bsnNumber: String?,
    @SerializedName("PhotoBase64") val photoBase64: String?,
    @SerializedName("PhotoMimeType") val photoMimeType: String?,
    @SerializedName("PhotoContentType") val photoContentType: String?,
    @SerializedName("IsCanSelfLogin") val isCanSelfLogin: Boolean,
    @SerializedName("IsCardStatusApproved") var isCardStatusApproved: Boolean,
    @SerializedName("IsInsuranceCardStatusApproved") var isInsuranceCardStatusApproved: Boolean
) : Parcelable {

    // Activation state 3 marks a verified account
    val isVerifiedAccount: Boolean
        get() = activationState == 3

    /**
     * Parcel carries no field names, so each read must match the write at the same position in
     * writeToParcel. For a nullable Int, the first readInt is the flag and the second is the
     * value. For example, a flag of 1 followed by 2 gives a gender of 2, while a flag of 0 gives
     * null and consumes only one int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(personId)
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeString(birthDate)
        parcel.writeString(birthDateText)
        parcel.writeString(email)
        // A gender of 2 writes 1 then 2, but null writes a single 0 with no value after it, which
        // keeps the constructor's reads aligned.
        if (gender == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(gender) }
        parcel.writeString(phonePrefix)
        parcel.writeString(phoneNumber)
        if (activationState == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(activationState) }
        if (nationality == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(nationality) }
        parcel.writeString(patientId)
        parcel.writeString(bsnNumber)
        parcel.writeString(photoBase64)
        parcel.writeString(photoMimeType)
        parcel.writeString(photoContentType)
        // True writes 1 and false writes 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (isCanSelfLogin) 1 else 0)
        parcel.writeInt(if (isCardStatusApproved) 1 else 0)
        parcel.writeInt(if (isInsuranceCardStatusApproved) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up CREATOR by this name to rebuild a SubPerson from a Parcel, and newArray
     * returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<SubPerson> {
        override fun createFromParcel(parcel: Parcel): SubPerson = SubPerson(parcel)
        override fun newArray(size: Int): Array<SubPerson?> = arrayOfNulls(size)
    }
}
