/*
 * Gson fills this record for a single hospital bill by matching each PascalCase JSON key to a
 * property through @SerializedName. Every property is nullable, so any field can be null and
 * callers must handle that. Amounts come as Double, the unit group as Int, and dates and statuses
 * stay as the raw strings sent.
 */
package com.minenix.android.network.responses.paymentresponses

import com.google.gson.annotations.SerializedName

/**
 * Being a data class gives equality, hashing and copy over all twenty fields; hasGLDocument is
 * typed as text, not as a Boolean.
 */
data class GetHospitalBillDetailResultSet(

    @SerializedName("HospitalCode")
    val hospitalCode: String?,

    @SerializedName("HospitalName")
    val hospitalName: String?,

    @SerializedName("EpisodeNo")
    val episodeNo: String?,

    @SerializedName("BillSize")
    val billSize: Double?,

    @SerializedName("BalanceAmount")
    val balanceAmount: Double?,

    @SerializedName("LastUpdated")
    val lastUpdated: String?,

    @SerializedName("BedNo")
    val bedNo: String?,

    @SerializedName("DischargeDate")
    val dischargeDate: String?,

    @SerializedName("WardDischarge")
    val wardDischarge: String?,

    @SerializedName("BillingProcess")
    val billingProcess: String?,

    @SerializedName("Cashiering")
    val cashiering: String?,

    @SerializedName("FGLStatus")
    val fglStatus: String?,

    @SerializedName("Insurance")
    val insurance: Double?,

    @SerializedName("GLAmount")
    val glAmount: Double?,

    @SerializedName("UnitGroupId")
    val unitGroupId: Int?,

    @SerializedName("HasGLDocument")
    val hasGLDocument: String?,

    @SerializedName("OutstandingAmount")
    val outstandingAmount: Double?,

    @SerializedName("PaymentMethod")
    val paymentMethod: String?,

    @SerializedName("TotalDeposit")
    val totalDeposit: Double?,

    @SerializedName("TotalPayment")
    val totalPayment: Double?

)
