/*
 * Holds the refund consent form's HTML from the DocumentHTML key; it may be null.
 */
package com.minenix.android.network.responses.appointmentresponses

import com.google.gson.annotations.SerializedName

data class GetRefundConsentFormDocumentByIdResult(
    @SerializedName("DocumentHTML")
    val documentHTML: String?
)
