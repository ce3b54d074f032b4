/*
 * Wraps the receipt list read from the JSON key ReturnValue, which stays null when the key is
 * absent.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.Receipt

data class GetPatientReceiptListResultSet(
    @SerializedName("ReturnValue")
    val returnValue: java.util.ArrayList<Receipt>?
)
