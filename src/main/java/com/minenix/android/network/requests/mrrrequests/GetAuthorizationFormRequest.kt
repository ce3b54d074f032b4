/*
 * Gathers everything needed for an authorization form request into one object: facility, patient,
 * visit date, doctor, report type, request reason, obtain method and delivery address. Gson maps
 * each property to the exact PascalCase JSON key given in its @SerializedName.
 */
package com.minenix.android.network.requests.mrrrequests

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.MRRFile

/**
 * Every text field is a nullable String, so callers may leave any of them unset; only the MRRFile
 * list must be supplied, though it may be empty.
 */
data class GetAuthorizationFormRequest(
    @SerializedName("FacilityId")
    val facilityId: String?,

    @SerializedName("FacilityName")
    val facilityName: String?,

    @SerializedName("PatientId")
    val patientId: String?,

    @SerializedName("VisitDate")
    val visitDate: String?,

    @SerializedName("DoctorCode")
    val doctorCode: String?,

    @SerializedName("DoctorName")
    val doctorName: String?,

    @SerializedName("ReportTypeName")
    val reportTypeName: String?,

    @SerializedName("ReportTypeId")
    val reportTypeId: String?,

    @SerializedName("RequestReason")
    val requestReason: String?,

    @SerializedName("ObtainMethod")
    val obtainMethod: String?,

    @SerializedName("DeliveryAddress")
    val deliveryAddress: String?,

    @SerializedName("DeliveryCountry")
    val deliveryCountry: String?,

    @SerializedName("DeliveryState")
    val deliveryState: String?,

    @SerializedName("DeliveryCity")
    val deliveryCity: String?,

    @SerializedName("DeliveryPostcode")
    val deliveryPostcode: String?,

    @SerializedName("MedicalReportFilesPayload")
    val medicalReportFilesPayload: List<MRRFile>
)
