/*
 * Reads the ReturnValue JSON array into BillSize items, left null when the key is missing.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName

data class GetPatientBillSizeWithUnchargedBillSizeDetailsResponseResultSet(
    @SerializedName("ReturnValue")
    val returnValue: ArrayList<BillSize>?
)
