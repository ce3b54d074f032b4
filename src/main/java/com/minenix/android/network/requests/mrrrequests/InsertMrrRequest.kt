/*
 * Builds the JSON body for inserting an MRR with Gson, writing each property under the key in its
 * SerializedName, so renaming a Kotlin property leaves the wire keys unchanged.
 */
package com.minenix.android.network.requests.mrrrequests

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.MRRFile

data class InsertMrrRequest(
    @SerializedName("PatientId") val patientId:String?,
    @SerializedName("FacilityId") val facilityId:String?,
    @SerializedName("VisitDate") val visitDate:String?,
    @SerializedName("DoctorCode") val doctorCode:String?,
    @SerializedName("ReportTypeName") val reportTypeName:String?,
    @SerializedName("ReportTypeId") val reportTypeId:String?,
    @SerializedName("RequestReason") val requestReason:String?,
    @SerializedName("ObtainMethod") val obtainMethod:String?,
    @SerializedName("DeliveryAddress") val deliveryAddress:String?,
    @SerializedName("MedicalReportFilesPayload") val medicalReportFilesPayload:List<MRRFile>,
)
