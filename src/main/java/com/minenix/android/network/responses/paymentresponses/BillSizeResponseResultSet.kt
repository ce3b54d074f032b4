/*
 * Wraps the list of BillSize entries found under the JSON key ReturnValue.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName

data class BillSizeResponseResultSet(
    @SerializedName("ReturnValue") val returnValue: List<BillSize>?
)
