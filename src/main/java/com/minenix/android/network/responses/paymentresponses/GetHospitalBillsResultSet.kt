/*
 * Holds the Result payload of the bills envelope: the facility's code and name, the bill totals,
 * and the HospitalBill models that Gson builds from the HospitalBills array.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName
import com.minenix.android.data.models.HospitalBill

/**
 * The four totals are non-null doubles and the bill list is non-null, while the date and facility
 * text fields are optional.
 */
data class GetHospitalBillsResultSet(
    @SerializedName("LastUpdateDate")
    val lastUpdateDate: String?,

    @SerializedName("FacilityCode")
    val facilityCode: String?,

    @SerializedName("FacilityName")
    val facilityName: String?,

    @SerializedName("OutstandingBalance")
    val outstandingBalance: Double,

    @SerializedName("TotalBillSize")
    val totalBillSize: Double,

    @SerializedName("TotalDeposit")
    val totalDeposit: Double,

    @SerializedName("TotalPayment")
    val totalPayment: Double,

    @SerializedName("HospitalBills")
    val hospitalBills: List<HospitalBill>
)
