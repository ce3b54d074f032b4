/*
 * Runs the login screen flow. It checks the email and password, sends the login request and
 * publishes each outcome as a LoginViewState through LiveData. After a login that needs no OTP, it
 * writes the token and person id into SessionManager and fetches the person. That fetch then
 * registers the device and loads the sub-persons, and only a successful sub-person load posts
 * SuccessState. The order matters because each later request reads the token and person id that
 * the login step stores, and every subscription is held in compositeDisposable.
 */
package com.minenix.android.ui.login

import android.os.Build
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.Login
import com.minenix.android.data.models.Person
import com.minenix.android.data.models.PersonRelation
import com.minenix.android.network.requests.personrequests.InsertMobileAppUserRequest
import com.minenix.android.network.requests.personrequests.LoginRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.LangUtils
import com.minenix.android.utils.applyThreads
import com.minenix.android.utils.helper.ValidationHelper

class LoginViewModel : BaseViewModel() {
    /**
     * Only this class can post states, and the UI reads them through getViewState. postValue lets
     * the states come from the subscribe callbacks, whatever thread they run on.
     */
    private val viewState = MutableLiveData<LoginViewState>()
    val getViewState: LiveData<LoginViewState> = viewState

    fun login(
        email: String,
        password: String,
        isRememberMeActive: Boolean
    ) {
        // loginValidation clears errorList before filling it, so this check sees only the errors
        // from the current attempt.
        loginValidation(email, password)
        if (errorList.isNotEmpty()) {
            viewState.postValue(LoginViewState.ValidationState(errorList)) // Error
        } else {
            requestLogin(email, password, isRememberMeActive) // Start call
        }
    }

    private fun requestLogin(
        emailInput: String,
        passwordInput: String,
        isRememberMeActive: Boolean
    ) {
        // The email is trimmed here, as it is in validation, but the password is sent exactly as
        // typed.
        compositeDisposable.add(
            remoteDataSource.login(
                LoginRequest(
                    emailInput.trim(), passwordInput
                )
            ).applyThreads().subscribe { loginResource ->
                when (loginResource.status) {
                    Status.LOADING -> viewState.postValue(LoginViewState.LoadingState) // Loading
                    Status.SUCCESS -> {
                        val loginResponse = loginResource.data
                        if (loginResponse!!.success) {
                            // The "== true" comparison means a null result or a null flag counts
                            // as no OTP needed.
                            val isOtpNeeded = loginResponse.result?.isOTPRequired == true
                            // On the OTP path nothing is written to SessionManager, so the person
                            // and sub-person requests are not started.
                            if (isOtpNeeded) {
                                viewState.postValue(
                                    LoginViewState.OTPValidationState(
                                        loginResponse.result?.validationCode
                                    )
                                ) // OTP Needed
                            }
                            if (!isOtpNeeded) {
                                // This must run before requestGetPerson, which reads
                                // SessionManager.token and personId.
                                saveTokenAndPersonId(loginResponse.result)
                                SessionManager.updateRememberMe(isRememberMeActive)
                                requestGetPerson()
                            }
                        } else {
                            // The server answered but refused the login, so its resultText is
                            // shown as a warning; ErrorState is used when the call itself reports
                            // ERROR.
                            viewState.postValue(LoginViewState.WarningState(loginResponse.resultText)) // Warning
                        }
                    }
                    Status.ERROR -> viewState.postValue(LoginViewState.ErrorState(loginResource.message!!)) // Error
                }
            })
    }

    private fun requestGetPerson() {
        compositeDisposable.addAll(
            remoteDataSource.getPerson(
                SessionManager.token,
                SessionManager.personId
            ).applyThreads().subscribe { personResource ->
                when (personResource.status) {
                    Status.SUCCESS -> {
                        val getPersonResponse = personResource.data
                        // The fetched person is stored both as the master person and as the
                        // current person.
                        updatePerson(getPersonResponse!!.result) // Update
                        // The response to device registration is ignored, so the sub-person
                        // request runs whether or not registration succeeds.
                        requestInsertMobileAppUser()
                        requestGetSubPersons()
                    }
                    Status.ERROR -> viewState.postValue(LoginViewState.ErrorState(personResource.message!!)) // Error
                    else -> {}
                }
            }
        )
    }

    private fun requestGetSubPersons() {
        compositeDisposable.addAll(
            remoteDataSource.getSubPersons(SessionManager.token, SessionManager.personId)
                .applyThreads()
                .subscribe { subPersonsResource ->
                    when (subPersonsResource.status) {
                        Status.SUCCESS -> {
                            val getSubPersonsResponse = subPersonsResource.data
                            saveSubPersons(getSubPersonsResponse!!.result) // Save
                            // SuccessState is posted only here, after the sub-persons are saved,
                            // so the screen sees a complete session.
                            viewState.postValue(LoginViewState.SuccessState)
                        }
                        Status.ERROR -> viewState.postValue(LoginViewState.ErrorState(subPersonsResource.message!!)) // Error
                        else -> {}
                    }
                }
        )
    }

    private fun requestInsertMobileAppUser() {
        compositeDisposable.addAll(
            remoteDataSource.insertMobileAppUser(
                SessionManager.token,
                InsertMobileAppUserRequest(
                    SessionManager.personId,
                    SessionManager.fcmToken,
                    SessionManager.deviceId,
                    "Android",
                    Build.VERSION.RELEASE,
                    LangUtils.getDeviceLanguage(),
                    Build.MANUFACTURER + " " + Build.MODEL,
                    "1.1.6",
                    "en-US"
                )
            )
                .applyThreads()
                .subscribe { /*ignored*/ }
        )
    }

    /**
     * The checks do not depend on each other, so several messages can pile up in one pass. For
     * example, an empty password adds its own error in addition to any email error.
     */
    private fun loginValidation(emailInput: String, passwordInput: String) {
        clearErrorList()
        if (TextUtils.isEmpty(emailInput.trim())) {
            addError(R.string.your_email_empty_warning)
        }
        if (ValidationHelper.isEmailInvalid(emailInput.trim())) {
            addError(R.string.email_invalid_warning)
        }
        // The password is not trimmed, so a password made only of spaces passes this check.
        if (TextUtils.isEmpty(passwordInput)) {
            addError(R.string.your_password_empty_warning)
        }
    }

    private fun saveTokenAndPersonId(login: Login?) {
        // Both fields are asserted non-null, so a successful response without a token or person id
        // throws here.
        SessionManager.updateToken(login?.token!!)
        SessionManager.updatePersonId(login.personId!!)
    }

    private fun updatePerson(person: Person) {
        SessionManager.updateMasterPerson(person)
        SessionManager.updateCurrentPerson(person)
    }

    private fun saveSubPersons(personRelationList: List<PersonRelation>) {
        SessionManager.updateSubPersons(personRelationList)
    }
}
