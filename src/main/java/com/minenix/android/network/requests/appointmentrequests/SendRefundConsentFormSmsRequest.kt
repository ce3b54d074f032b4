/*
 * Defines a request body whose properties Gson maps to JSON using the PascalCase key in each
 * SerializedName annotation, so the Kotlin property names can change without changing the wire
 * format; apart from data class members, the class has no behavior.
 */
package com.minenix.android.network.requests.appointmentrequests

import com.google.gson.annotations.SerializedName

/**
 * Only mimeType and contentType are non-null and must always be supplied; every other field,
 * including payer, payee, bank, card, cheque and permission values, may be null, and payer type
 * and refund type are sent as plain integers.
 */
data class SendRefundConsentFormSmsRequest(
    @SerializedName("PersonId") val personId: String?,
    @SerializedName("PersonSignature") val personSignature: String?,
    @SerializedName("MimeType") val mimeType: String,
    @SerializedName("ContentType") val contentType: String,
    @SerializedName("AppointmentId") val appointmentId: String?,
    @SerializedName("FacilityId") val facilityId: String?,
    @SerializedName("PayerTypeId") val payerTypeId: Int?,
    @SerializedName("RefundType") val refundType: Int?,
    @SerializedName("PayerName") val payerName: String?,
    @SerializedName("PayeeName") val payeeName: String?,
    @SerializedName("PayeeNRIC") val payeeNRIC: String?,
    @SerializedName("BankAccountNo") val bankAccountNo: String?,
    @SerializedName("BankName") val bankName: String?,
    @SerializedName("PayeeEmail") val payeeEmail: String?,
    @SerializedName("PayerPhonePrefix") val payerPhonePrefix: String?,
    @SerializedName("PayerPhone") val payerPhone: String?,
    @SerializedName("CreditCardHolderName") val creditCardHolderName: String?,
    @SerializedName("CreditCardNumber") val creditCardNumber: String?,
    @SerializedName("CreditCardExpireDate") val creditCardExpireDate: String?,
    @SerializedName("ChequeAddress") val chequeAddress: String?,
    @SerializedName("Remarks") val remarks: String?,
    @SerializedName("KVKKPermission") val kvkkPermission: Boolean?,
    @SerializedName("MarketingPermission") val marketingPermission: Boolean?,
)
