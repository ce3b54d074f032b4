/*
 * Describes one selectable report type with its amount, pairing fields read from server JSON with
 * mutable screen state for checking, free text and an address.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

data class MRRFormItem(
    @SerializedName("ReportTypeId") val id: String?,
    @SerializedName("ReportTypeName") val name: String? = null,
    val nameResId: Int = 0,
    @SerializedName("Amount") var amount: Double? = 0.0,
    @SerializedName("IsPriceVariable") var isFreeTextEnabled: Boolean = false,
    var isDisabled: Boolean = false,
    var isChecked: Boolean = false,
    var freeText: String? = null,
    var isAddressFormEnabled: Boolean = false,
    var country: String? = null,
    var city: String? = null,
    var state: String? = null,
    var postcode: String? = null,
    var address: String? = null
)
