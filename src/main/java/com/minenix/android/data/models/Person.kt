/*
 * Holds a person profile that Gson fills from JSON, where each @SerializedName maps a capitalized
 * JSON key onto its Kotlin property. isVerifiedAccount derives one flag from the parsed activation
 * state.
 */
package com.minenix.android.data.models

import com.google.gson.annotations.SerializedName

data class Person(
    @SerializedName("PersonId") val personId: String?,
    @SerializedName("Firstname") val firstname: String?,
    @SerializedName("Lastname") val lastname: String?,
    @SerializedName("BirthDate") val birthDate: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("Gender") val gender: Int?,
    @SerializedName("PhonePrefix") val phonePrefix: String?,
    @SerializedName("PhoneNumber") val phoneNumber: String?,
    @SerializedName("IpAddress") val ipAddress: String?,
    @SerializedName("ActivationState") val activationState: Int?,
    @SerializedName("PatientId") val patientId: String?,
    @SerializedName("BsnNumber") val bsnNumber: String?,
    @SerializedName("PhotoBase64") var photoBase64: String?,
    @SerializedName("PhotoMimeType") val photoMimeType: Any?,
    @SerializedName("PhotoContentType") val photoContentType: Any?,
    @SerializedName("Nationality") val nationality: Int?,
    @SerializedName("IsCanSelfLogin") val isCanSelfLogin: Boolean,
    @SerializedName("Age") val age: Int?,
    @SerializedName("BirthDateText") val birthDateText: String?,
    @SerializedName("Badge") val badge: Int,
    @SerializedName("IsPasswordRequired") var isPasswordRequired: Boolean,
    @SerializedName("MarketingConsent") var marketingConsent: Boolean,
    @SerializedName("IsCardStatusApproved") var isCardStatusApproved: Boolean,
    @SerializedName("IsInsuranceCardStatusApproved") var isInsuranceCardStatusApproved: Boolean,
    @SerializedName("EmosInfo") val emosInfo: EmosInfo?
) {
    // Activation state 3 marks a verified account
    fun isVerifiedAccount(): Boolean = activationState == 3
}
