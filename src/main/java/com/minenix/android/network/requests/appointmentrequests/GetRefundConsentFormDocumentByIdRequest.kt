/*
 * Request body for fetching a refund consent form document, which Gson serializes under the
 * PascalCase keys named in each annotation.
 */
package com.minenix.android.network.requests.appointmentrequests

import com.google.gson.annotations.SerializedName

data class GetRefundConsentFormDocumentByIdRequest(
    @SerializedName("PersonId") val personId: String?,
    @SerializedName("AppointmentId") val appointmentId: String?,
    @SerializedName("FacilityId") val facilityId: String?,
    @SerializedName("DocumentType") val documentType: String?,
    @SerializedName("TemplateDatas") val templateDatas: GetRefundConsentFormDocumentByIdTemplateDatas
)
