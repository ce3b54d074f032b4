/*
 * Pairs a facility id with an RN, the only two values Gson writes for this request.
 */
package com.minenix.android.network.requests.paymentrequests

import com.google.gson.annotations.SerializedName

data class GetPatientBillSizeWithUnchargedBillSizeDetailsRequest(
    @SerializedName("FacilityId")
    val facilityId: String?,
    @SerializedName("RN")
    val rn: String?
)
