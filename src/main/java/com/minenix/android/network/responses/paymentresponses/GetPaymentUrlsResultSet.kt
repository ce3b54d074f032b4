/*
 * Holds the payment, success and fail URLs that Gson reads from JSON, and Parcelize makes it
 * Parcelable so it can travel between Android components in a Bundle.
 */
package com.minenix.android.network.responses.paymentresponses

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetPaymentUrlsResultSet(

    @SerializedName("PaymentURL")
    val paymentUrl: String?,

    @SerializedName("SuccessURL")
    val successUrl: String?,

    @SerializedName("FailURL")
    val failUrl: String?
) : Parcelable
