/*
 * Pairs a patient id and MRR id with a file list, serialized by Gson under the PascalCase keys
 * shown.
 */
package com.minenix.android.network.requests.mrrrequests

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.MRRFile

data class UpdateMrrDocumentRequest(
    @SerializedName("PatientId") val patientId: String?,
    @SerializedName("MrrId") val mrrId : Int?,
    @SerializedName("MedicalReportFilesPayload") val medicalReportFilesPayload: List<MRRFile>,
)
