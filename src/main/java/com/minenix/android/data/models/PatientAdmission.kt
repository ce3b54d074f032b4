/*
 * Holds one admission record that Gson fills from JSON and that is passed between Android
 * components as a Parcelable. All nine fields are nullable strings, so the parcel constructor and
 * writeToParcel exchange nine strings in one shared order. CREATOR rebuilds instances through that
 * constructor.
 */
package com.minenix.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PatientAdmission(
    @SerializedName("Date") val date: String?,
    @SerializedName("FacilityId") val facilityId: String?,
    @SerializedName("FacilityName") var facilityName: String?,
    @SerializedName("MedicalServiceId") var medicalServiceId: String?,
    @SerializedName("MedicalServiceName") var medicalServiceName: String?,
    @SerializedName("DoctorCode") var doctorCode: String?,
    @SerializedName("DoctorName") var doctorName: String?,
    @SerializedName("RN") var rn: String?,
    @SerializedName("VisitNo") var visitNo: String?
):Parcelable {
    /**
     * Each readString may return null, which every nullable parameter accepts; the order must stay
     * in step with writeToParcel, or values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(facilityId)
        parcel.writeString(facilityName)
        parcel.writeString(medicalServiceId)
        parcel.writeString(medicalServiceName)
        parcel.writeString(doctorCode)
        parcel.writeString(doctorName)
        parcel.writeString(rn)
        parcel.writeString(visitNo)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PatientAdmission> {
        override fun createFromParcel(parcel: Parcel): PatientAdmission {
            return PatientAdmission(parcel)
        }

        /**
         * Returns an array of the requested size holding only nulls, which the platform then
         * fills.
         */
        override fun newArray(size: Int): Array<PatientAdmission?> {
            return arrayOfNulls(size)
        }
    }
}
