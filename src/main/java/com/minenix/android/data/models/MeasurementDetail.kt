/*
 * Models one measurement result for a person, mapped from JSON by Gson, with its reference range,
 * unit, creation date and channel; isDeletable has no backing field, so it is computed on each
 * read and Gson never sets it.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

data class MeasurementDetail(
    @SerializedName("MeasurementId") val measurementId: String,
    @SerializedName("PersonId") val personId: String,
    @SerializedName("MeasurementTypeName") val measurementTypeName: String,
    @SerializedName("ResultValue") val resultValue: String?,
    @SerializedName("RefMin") val refMin: String,
    @SerializedName("RefMax") val refMax: String,
    @SerializedName("MeasurementTypeId") val measurementTypeId: String,
    @SerializedName("CreateDate") val createDate: String,
    @SerializedName("CreateDateText") val createDateText: String,
    @SerializedName("StatusId") val statusId: String,
    @SerializedName("UnitName") val unitName: String,
    @SerializedName("MeasurementChannel") val measurementChannel: String,
    @SerializedName("IsVital") val isVital: Boolean,
    @SerializedName("IsTension") val isTension: Boolean
) {
    // Only measurements recorded through channel "2" can be deleted
    val isDeletable: Boolean
        get() = this.measurementChannel == "2"
}
