/*
 * Validates an email and, if it passes, asks the remote data source to send a confirmation code to
 * it, publishing each outcome as a ChangeEmailViewState on a LiveData. sendConfirmationCode runs
 * changeEmailValidation first, which refills the inherited error list. A non-empty list stops the
 * request and posts the string resource ids as a ValidationState. Otherwise the trimmed email is
 * sent, and the subscription, held in the inherited composite disposable, maps each response
 * status onto a state.
 */
package com.minenix.android.ui.changeemail

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.network.requests.personrequests.SendConfirmationCodeEmailRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads
import com.minenix.android.utils.helper.ValidationHelper

class ChangeEmailViewModel : BaseViewModel() {

    private val viewState = MutableLiveData<ChangeEmailViewState>()
    val getViewState: LiveData<ChangeEmailViewState> = viewState

    fun sendConfirmationCode(email: String) {
        changeEmailValidation(email)
        val isValidationError = errorList.isNotEmpty()
        when {
            // Only one branch runs, so a failed validation never reaches the network.
            isValidationError -> viewState.postValue(ChangeEmailViewState.ValidationState(errorList))
            !isValidationError -> requestSendConfirmationCode(email.trim())
        }
    }

    private fun requestSendConfirmationCode(email: String) {
        compositeDisposable.add(remoteDataSource.sendConfirmationCodeEmail(
                token = SessionManager.token,
                request = SendConfirmationCodeEmailRequest(newEmail = email)
        ).applyThreads().subscribe { response ->
            when (response.status) {
                Status.LOADING -> viewState.postValue(ChangeEmailViewState.LoadingState)
                Status.SUCCESS -> {
                    val responseBody = response.data!!
                    // When the status is SUCCESS but success is false, a WarningState with the
                    // server's result text is posted instead; the two checks are exclusive, so
                    // exactly one state is posted.
                    if (responseBody.success) {
                        viewState.postValue(ChangeEmailViewState.SuccessState(validationToken = responseBody.result?.validationToken))
                    }
                    if (!responseBody.success) {
                        viewState.postValue(ChangeEmailViewState.WarningState(message = responseBody.resultText))
                    }
                }
                Status.ERROR -> {
                    viewState.postValue(ChangeEmailViewState.ErrorState(message = response.message!!))
                }
            }
        })
    }

    private fun changeEmailValidation(email: String) {
        clearErrorList()
        val isEmailEmpty = TextUtils.isEmpty(email.trim())
        when {
            isEmailEmpty -> addError(R.string.your_email_empty_warning)
            // Emptiness is tested on the trimmed text, so "   " gives only the empty-email error,
            // not the invalid-email one.
            !isEmailEmpty && ValidationHelper.isEmailInvalid(email.trim()) -> addError(R.string.email_invalid_warning)
        }
    }
}
