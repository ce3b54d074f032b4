/*
 * Drives the one-time-code sign-in screen: it checks the entered code locally, then sends it with
 * the stored validation code and confirmation type, and on acceptance chains three more remote
 * calls. Results reach the screen only as OTPVerificationViewState values posted to viewState,
 * while the token, person id, remember-me flag, person and sub-persons are written into
 * SessionManager. The chain is strictly ordered: later requests read back the token and person id
 * that the confirmation step saved, and SuccessState is posted only after the sub-persons are
 * stored.
 */
package com.minenix.android.ui.otp

import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.OTPConfirmationType
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.Person
import com.minenix.android.data.models.PersonRelation
import com.minenix.android.network.requests.personrequests.InsertMobileAppUserRequest
import com.minenix.android.network.requests.personrequests.OTPConfirmationRequest
import com.minenix.android.network.responses.personresponses.OTPConfirmationResultSet
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.LangUtils
import com.minenix.android.utils.applyThreads

class OTPVerificationViewModel : BaseViewModel() {

    /**
     * Set by updateValidationCode before otpConfirmation and sent unchanged with the entered code,
     * so it goes out as null if never set.
     */
    private var validationCode: String? = null
    /**
     * Only its value is sent, and a null type sends a null value.
     */
    private var confirmationType: OTPConfirmationType? = null

    private val viewState = MutableLiveData<OTPVerificationViewState>()

    /**
     * Read-only view of viewState for the screen to observe; every state is posted with postValue,
     * so it may be set from any thread.
     */
    val getViewState: LiveData<OTPVerificationViewState>
        get() = viewState

    fun updateValidationCode(value: String?) {
        this.validationCode = value
    }

    fun updateConfirmationType(value: OTPConfirmationType?) {
        this.confirmationType = value
    }

    /**
     * A blank code yields ValidationState with the collected error ids and sends no request; any
     * other code starts the remote chain.
     */
    fun otpConfirmation(confirmationCode: String, isRememberMeActive: Boolean) {
        otpConfirmationValidation(confirmationCode)
        // errorList belongs to the base class, and otpConfirmationValidation has just cleared and
        // refilled it.
        val isValidationError = errorList.isNotEmpty()

        if (isValidationError) {
            viewState.postValue(OTPVerificationViewState.ValidationState(errorList))
        } else if (!isValidationError) {
            requestOtpConfirmation(confirmationCode, isRememberMeActive)
        }
    }

    private fun requestOtpConfirmation(verificationCode: String, isRememberMeActive: Boolean) {
        val observable = remoteDataSource.otpConfirmation(OTPConfirmationRequest(verificationCode, validationCode, confirmationType?.value)).applyThreads()

        // Only LOADING, SUCCESS and ERROR are handled; any other status posts nothing.
        compositeDisposable.add(observable.subscribe { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    viewState.postValue(OTPVerificationViewState.LoadingState)
                }
                Status.SUCCESS -> {
                    val response = resource.data!!
                    val isSuccess = response.success

                    // The token and person id must be saved before requestGetPerson runs, because
                    // it reads them back from SessionManager.
                    if (isSuccess) {
                        saveTokenAndPersonId(response.result)
                        SessionManager.updateRememberMe(isRememberMeActive)
                        requestGetPerson()
                    }
                    if (!isSuccess) {
                        // The server rejected the code, and WarningState carries its result text,
                        // which may be null.
                        viewState.postValue(OTPVerificationViewState.WarningState(response.resultText))
                    }
                }
                Status.ERROR -> {
                    viewState.postValue(OTPVerificationViewState.ErrorState(resource.message!!))
                }
                else -> {}
            }
        })
    }

    private fun requestGetPerson() {
        // LOADING is ignored here and in requestGetSubPersons, so the screen stays in LoadingState
        // from the first call until SuccessState or ErrorState.
        val observable = remoteDataSource.getPerson(SessionManager.token, SessionManager.personId).applyThreads()
        compositeDisposable.addAll(observable.subscribe { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val response = resource.data!!
                    updatePerson(response.result)
                    // Both requests start together once the person is stored, but only the
                    // sub-persons call decides the final state, so a failed app-user registration
                    // never reaches the screen.
                    requestInsertMobileAppUser()
                    requestGetSubPersons()
                }
                Status.ERROR -> viewState.postValue(OTPVerificationViewState.ErrorState(resource.message!!))
                else -> {}
            }
        })
    }

    private fun requestGetSubPersons() {
        val observable = remoteDataSource.getSubPersons(SessionManager.token, SessionManager.personId).applyThreads()
        compositeDisposable.addAll(observable.subscribe { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val response = resource.data!!
                    saveSubPersons(response.result)
                    viewState.postValue(OTPVerificationViewState.SuccessState)
                }
                Status.ERROR -> viewState.postValue(OTPVerificationViewState.ErrorState(resource.message!!))
                else -> {}
            }
        })
    }

    private fun requestInsertMobileAppUser() {
        val token = SessionManager.token
        val personId = SessionManager.personId
        val fcmToken = SessionManager.fcmToken
        val deviceId = SessionManager.deviceId
        val operatingSystem = Build.VERSION.RELEASE
        val language = LangUtils.getDeviceLanguage()
        val deviceModel = Build.MANUFACTURER + " " + Build.MODEL
        val appVersion = "1.1.6"
        val culture = "en-US"

        val observable = remoteDataSource.insertMobileAppUser(token, InsertMobileAppUserRequest(personId, fcmToken, deviceId, "Android", operatingSystem, language, deviceModel, appVersion, culture)).applyThreads()
        // The result of the registration is not used
        compositeDisposable.addAll(observable.subscribe { })
    }

    /**
     * Whitespace-only input counts as empty: for "  " trim gives "", and one error id is added.
     */
    private fun otpConfirmationValidation(verificationCode: String) {
        clearErrorList()

        if (TextUtils.isEmpty(verificationCode.trim())) {
            addError(R.string.verification_code_empty_warning)
        }
    }

    private fun saveTokenAndPersonId(otpConfirmationResultSet: OTPConfirmationResultSet?) {
        SessionManager.updateToken(otpConfirmationResultSet?.token!!)
        SessionManager.updatePersonId(otpConfirmationResultSet!!.personId!!)
    }

    /**
     * The fetched person becomes both the master and the current person in the session.
     */
    private fun updatePerson(person: Person) {
        SessionManager.updateMasterPerson(person)
        SessionManager.updateCurrentPerson(person)
    }

    private fun saveSubPersons(subPersons: List<PersonRelation>) {
        SessionManager.updateSubPersons(subPersons)
    }
}
