/*
 * Wraps one nullable facility ID string, which Gson serializes under the key FacilityId.
 */
package com.minenix.android.network.requests.mrrrequests

import com.google.gson.annotations.SerializedName

data class GetMrrServiceListByFacilityRequest(
    @SerializedName("FacilityId") val facilityId: String?
)
