/*
 * Describes one report record as Gson reads it from JSON, with each property bound by
 * @SerializedName to a capitalised JSON key, so renaming a Kotlin property does not change the
 * wire format. Dates, the file field and the identifiers stay as raw strings, and nothing here
 * parses or checks them.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable vars, and every one except reportChannel is nullable, so absent JSON
 * keys come through as null. reportChannel is a non-null Int, so when it is missing Gson leaves it
 * at 0 instead of null.
 */
data class Report(
        @SerializedName("ReportId")
        var reportId: String?,
        @SerializedName("ReportDate")
        var reportDate: String?,
        @SerializedName("ReportTypeName")
        var reportTypeName: String?,
        @SerializedName("ReportTypeId")
        var reportTypeId: Int?,
        @SerializedName("ApproveDoctor")
        var approveDoctor: String?,
        @SerializedName("ApproveDoctorId")
        var approveDoctorId: String?,
        @SerializedName("HospitalId")
        var hospitalId: String?,
        @SerializedName("HospitalName")
        var hospitalName: String?,
        @SerializedName("ReportNote")
        var reportNote: String?,
        @SerializedName("WriterDoctor")
        var writerDoctor: String?,
        @SerializedName("WriterDoctorId")
        var writerDoctorId: String?,
        @SerializedName("Status")
        var status: String?,
        @SerializedName("ReportFile")
        var reportFile: String?,
        @SerializedName("ReportFileName")
        var reportFileName: String?,
        @SerializedName("CreateDate")
        var createDate: String?,
        @SerializedName("PersonId")
        var personId: String?,
        @SerializedName("ReportChannel")
        var reportChannel: Int,
        @SerializedName("Link")
        var link: String?,
        @SerializedName("MimeType")
        var mimeType: String?,
        @SerializedName("MimeTypeMobile")
        var mimeTypeMobile: String?,
        @SerializedName("ReportFileNameMobile")
        var reportFileNameMobile: String?,
        @SerializedName("ReportLastUpdateDate")
        var reportLastUpdateDate: String?
)
