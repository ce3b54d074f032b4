/*
 * Appointment holds one appointment record that Gson fills from JSON by the SerializedName keys,
 * and it travels between Android components as a Parcelable. Its status flags are computed on each
 * read: two string fields count as true only when they equal "T", and a date check compares
 * appointmentDate with today. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. Each nested object is preceded by an int marker that says whether it
 * is present.
 */
package com.minenix.android.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.utils.toDate
import com.minenix.android.utils.toString
import java.util.Date
import java.util.concurrent.TimeUnit

data class Appointment(
    @SerializedName("AppointmentId")
    val appointmentId: String,

    @SerializedName("MedicalServiceId")
    val medicalServiceId: String,

    @SerializedName("MedicalServiceName")
    val medicalServiceName: String,

    @SerializedName("AppointmentDate")
    val appointmentDate: String,

    @SerializedName("AppointmentTime")
    val appointmentTime: String,

    @SerializedName("BulkAppointmentTime")
    val bulkAppointmentTime: String?,

    @SerializedName("DoctorCode")
    val doctorCode : String?,

    @SerializedName("DoctorName")
    val doctorName: String,

    @SerializedName("Photo")
    val photo: String,

    @SerializedName("FacilityId")
    val facilityId: String,

    @SerializedName("FacilityName")
    val facilityName: String,

    @SerializedName("Status")
    val status: String,

    @SerializedName("InsuranceType")
    val insuranceType: String,

    @SerializedName("AppointmentOrderNo")
    val appointmentOrderNo: String?,

    @SerializedName("CheckinRedirectURL")
    val checkinRedirectURL: String?,

    @SerializedName("PatientEntered")
    val patientEntered: String,

    @SerializedName("InsuranceDocument")
    var insuranceDocument: InsuranceDocument?,

    @SerializedName("ConditionOfService")
    val conditionOfService: ConditionOfService?,

    @SerializedName("RefundConsentForm")
    val refundConsentForm: RefundConsentForm?,

    @SerializedName("IsBulk")
    val isBulk: Boolean,

    @SerializedName("IsOnlineCheckIn")
    val isOnlineCheckIn: Boolean,

    @SerializedName("IsAppointmentDay")
    val isAppointmentDay: Boolean
) : Parcelable {

    // Waiting means the appointment is today or later and the patient is not both accepted and
    // entered. For example, status "T" with patientEntered "F" gives true, while "T" with "T"
    // gives false.
    val isWaiting: Boolean
        get() = isActive && (!isPatientAccepted || isPatientEntered.not())

    // Only the exact string "T" counts as entered; "t", "F" or any other text gives false.
    private val isPatientEntered: Boolean
        get() = "T" == patientEntered

    val isPatientAccepted: Boolean
        get() = "T" == this.status

    val isPatientInQueue: Boolean
        get() = isPatientAccepted && isPatientEntered.not()

    // A past appointment is never deletable, and neither is one already accepted with status "T".
    val isDeletable: Boolean
        get() = isActive && !isPatientAccepted

    // True when the appointment date is today or later (compared at day precision)
    private val isActive: Boolean
        get() {
            // A failed parse here leaves aptDate null, and the aptDate!! below then throws.
            val aptDate = appointmentDate.toDate(dateFormatType = DateFormatType.DATE_WITH_SLASH)
            // Today is formatted to a string and parsed back so that its time of day is dropped
            // and both dates share the same format.
            val currentDate = Date().toString(dateFormatType = DateFormatType.DATE_WITH_SLASH).toDate(
                dateFormatType = DateFormatType.DATE_WITH_SLASH
            )!!

            // For an appointment 3 days ahead, days is 3 and the result is true; for yesterday,
            // days is -1 and the result is false.
            val days = TimeUnit.MILLISECONDS.toDays(aptDate!!.time - currentDate.time)
            return days >= 0
        }

    // The reads follow writeToParcel's order; any !! read throws if a non-null field arrives as
    // null.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else InsuranceDocument.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else ConditionOfService.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else RefundConsentForm.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { it != 0 },
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    // Changing the order or count of writes here needs the same change in the Parcel constructor,
    // or every later field is read into the wrong slot.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appointmentId)
        parcel.writeString(medicalServiceId)
        parcel.writeString(medicalServiceName)
        parcel.writeString(appointmentDate)
        parcel.writeString(appointmentTime)
        parcel.writeString(bulkAppointmentTime)
        parcel.writeString(doctorCode)
        parcel.writeString(doctorName)
        parcel.writeString(photo)
        parcel.writeString(facilityId)
        parcel.writeString(facilityName)
        parcel.writeString(status)
        parcel.writeString(insuranceType)
        parcel.writeString(appointmentOrderNo)
        parcel.writeString(checkinRedirectURL)
        parcel.writeString(patientEntered)
        // A 0 or 1 marker comes before each nested object so the reader knows whether to call that
        // object's CREATOR.
        if (insuranceDocument == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insuranceDocument?.writeToParcel(parcel, flags)
        }
        if (conditionOfService == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            conditionOfService?.writeToParcel(parcel, flags)
        }
        if (refundConsentForm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            refundConsentForm?.writeToParcel(parcel, flags)
        }
        // Booleans are written as 1 or 0 ints, and the constructor turns any nonzero int back into
        // true.
        parcel.writeInt(if (isBulk) 1 else 0 )
        parcel.writeInt(if (isOnlineCheckIn) 1 else 0)
        parcel.writeInt(if (isAppointmentDay) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that the Android
    // Parcelable framework looks up.
    companion object CREATOR : Parcelable.Creator<Appointment> {
        override fun createFromParcel(parcel: Parcel): Appointment {
            return Appointment(parcel)
        }

        /**
         * The array starts with all null slots, which the caller fills.
         */
        override fun newArray(size: Int): Array<Appointment?> {
            return arrayOfNulls(size)
        }
    }

}
