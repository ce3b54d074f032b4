/*
 * Backs a registration screen: the UI stores nationality, gender, marketing consent and captcha
 * token through the update functions, then calls register with the typed fields. register
 * validates everything first and either posts one ValidationState holding the collected error
 * string ids or sends a RegisterRequest through remoteDataSource. Each status emitted by that
 * request is mapped to a RegisterViewState. Observers only see the read-only getViewState, while
 * the mutable LiveData stays private.
 */
package com.minenix.android.ui.register

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.data.enums.Status
import com.minenix.android.network.requests.personrequests.RegisterRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads
import com.minenix.android.utils.helper.ValidationHelper

class RegisterViewModel : BaseViewModel() {

    /**
     * Values are set with postValue, so if several are posted before the main thread runs,
     * observers receive only the last one.
     */
    private val viewState = MutableLiveData<RegisterViewState>()
    val getViewState: LiveData<RegisterViewState> get() = viewState

    /**
     * Nationality and recaptchaToken can be read from outside, while gender and marketingConsent
     * stay private; all four change only through the update functions.
     */
    var nationality: Int? = null
        private set
    private var gender: Int? = null
    var recaptchaToken: String? = null
        private set
    private var marketingConsent : Int? = null
    fun updateNationality(value: Int) { nationality = value }
    fun updateGender(value: Int) { gender = value }
    fun updateMarketingConsent(value: Int) { marketingConsent  = value }
    fun updateRecaptchaToken(value: String?) { recaptchaToken = value }

    fun register(name: String, identityNumber: String, birthdate: String, email: String,
                 phonePrefix: String, phone: String, isPhoneValid: Boolean,
                 password: String, confirmPassword: String, isAgreementConfirm: Boolean) {

        registerValidation(name, identityNumber, birthdate, email, phone, isPhoneValid,
            password, confirmPassword, isAgreementConfirm)

        // errorList is read right after registerValidation has refilled it, so validation must
        // stay before this check.
        val isValidationError = errorList.isNotEmpty()
        if (isValidationError) {
            viewState.postValue(RegisterViewState.ValidationState(errorList))
        } else if (!isValidationError) {
            requestRegister(name, identityNumber, birthdate, email, phonePrefix, phone, password)
        }
    }

    @SuppressLint("CheckResult")
    private fun requestRegister(name: String, identityNumber: String, birthdate: String, email: String,
                                phonePrefix: String, phone: String, password: String) {
        compositeDisposable.add(
            remoteDataSource
                .register(
                    RegisterRequest(
                        firstname = name,
                        lastname = "",
                        email = email.trim(),
                        birthdate = birthdate,
                        gender = gender!!,
                        phonePrefix = phonePrefix,
                        phoneNumber = phone,
                        nationality = nationality!!,
                        bsnNumber = identityNumber,
                        password = password,
                        marketingConsent = marketingConsent!!,
                        captcha = recaptchaToken!!
                    )
                )
                .applyThreads()
                .subscribe {
                    when (it.status) {
                        Status.LOADING -> viewState.postValue(RegisterViewState.LoadingState)
                        Status.SUCCESS -> {
                            // SUCCESS means the call completed; the body's success flag then picks
                            // between the success state and a member or warning message.
                            it.data!!.apply {
                                if (this.success) {
                                    viewState.postValue(RegisterViewState.SuccessState(result?.validationCode))
                                } else if (!this.success) {
                                    // A missing result counts as not a member, e.g. success =
                                    // false with result = null posts WarningState(resultText).
                                    val isMember = result?.isMember ?: false

                                    if (isMember) {
                                        viewState.postValue(RegisterViewState.MemberState(resultText))
                                    } else if (!isMember) {
                                        viewState.postValue(RegisterViewState.WarningState(resultText))
                                    }
                                }
                            }
                        }
                        Status.ERROR -> viewState.postValue(
                            RegisterViewState.ErrorState(it.message!!)
                        )
                    }
                }
        )
    }

    private fun registerValidation(name: String, identityNumber: String, birthdate: String, email: String,
                                   phone: String, isPhoneValid: Boolean, password: String,
                                   confirmPassword: String, isAgreementConfirm: Boolean) {

        // Errors from an earlier attempt are cleared first, so each call reports only the current
        // input.
        clearErrorList()

        if (TextUtils.isEmpty(name))
            addError(R.string.your_name_empty_warning)

        // The identity number is checked only once a nationality is chosen, so a missing
        // nationality yields one error rather than two.
        val nationalityEmpty = nationality == null
        if (nationalityEmpty) {
            addError(R.string.your_nationality_select_warning)
        } else if (!nationalityEmpty) {
            if (TextUtils.isEmpty(identityNumber)) {
                addError(R.string.your_nric_or_passport_empty_warning)
            } else if (ValidationHelper.identityNumberInvalid(identityNumber)) {
                addError(R.string.nric_or_passport_invalid_warning)
            }
        }

        if (TextUtils.isEmpty(birthdate))
            addError(R.string.your_birthdate_empty_warning)

        if (gender == null)
            addError(R.string.your_gender_select_warning)

        if (TextUtils.isEmpty(email.trim())) {
            addError(R.string.your_email_empty_warning)
        } else if (ValidationHelper.isEmailInvalid(email.trim())) {
            addError(R.string.email_invalid_warning)
        }

        // isPhoneValid comes from the caller and is consulted only when the phone field is not
        // empty.
        if (TextUtils.isEmpty(phone))
            addError(R.string.your_phone_number_empty_warning)
        else if (!isPhoneValid)
            addError(R.string.phone_number_invalid_warning)

        if (TextUtils.isEmpty(password))
            addError(R.string.your_password_empty_warning)

        if (TextUtils.isEmpty(confirmPassword))
            addError(R.string.your_confirm_password_empty_warning)

        if (ValidationHelper.isPasswordInvalid(password))
            addError(R.string.your_password_invalid_warning)

        // The mismatch check needs both fields filled, so an empty confirmation field produces
        // only its own empty warning.
        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)) {
            if (password != confirmPassword) {
                addError(R.string.passwords_not_match_warning)
            }
        }

        if (!isAgreementConfirm)
            addError(R.string.agreement_confirm_warning)

        if (marketingConsent == null)
            addError(R.string.your_marketing_consent_select_warning)

    }
}
