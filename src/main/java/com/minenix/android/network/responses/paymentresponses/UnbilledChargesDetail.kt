/*
 * Describes one unbilled service line with a name and an amount, both nullable, and Parcelize
 * generates the Parcelable code so it fits in a Bundle.
 */
package com.minenix.android.network.responses.paymentresponses

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnbilledChargesDetail(
    @SerializedName("ServiceName")
    val serviceName: String?,
    @SerializedName("ServiceAmount")
    val serviceAmount: Double?
) : Parcelable
