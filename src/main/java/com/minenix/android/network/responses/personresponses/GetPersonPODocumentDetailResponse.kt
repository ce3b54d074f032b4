/*
 * The document detail result set is wrapped in the Success, Result and ResultText envelope, and
 * both Result and ResultText may be null.
 */
package com.minenix.android.network.responses.personresponses

import com.google.gson.annotations.SerializedName

data class GetPersonPODocumentDetailResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Result") val result: GetPersonPODocumentDetailResultSet?,
    @SerializedName("ResultText") val resultText: String?
)
