/*
 * Gson request body naming a person, appointment, facility and document type, plus template data;
 * only templateDatas is declared non-null.
 */
package com.minenix.android.network.requests.appointmentrequests

import com.google.gson.annotations.SerializedName

data class GetConditionOfServiceDocumentByIdRequest(
    @SerializedName("PersonId") val personId: String?,
    @SerializedName("AppointmentId") val appointmentId: String?,
    @SerializedName("FacilityId") val facilityId: String?,
    @SerializedName("DocumentType") val documentType: String?,
    @SerializedName("TemplateDatas") val templateDatas: GetConditionOfServiceDocumentByIdTemplateDatas,
)
