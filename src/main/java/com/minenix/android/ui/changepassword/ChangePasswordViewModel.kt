/*
 * Validates the three password fields of a change-password form. Only when validation adds no
 * errors does it send the current and new password, with the session token and person id, to the
 * remote data source. Results reach observers only through the LiveData view state: either a
 * ValidationState with error resource ids, or a state mapped from the response status. Validation
 * must run before the error list is read, since it clears and refills that shared list.
 */
package com.minenix.android.ui.changepassword

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.network.requests.personrequests.SendConfirmationCodeChangePasswordRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads
import com.minenix.android.utils.helper.ValidationHelper

class ChangePasswordViewModel : BaseViewModel() {

    /**
     * Updated with postValue, so updates may come from a non-main thread; observers only see the
     * read-only LiveData exposed below.
     */
    private val mutableViewState = MutableLiveData<ChangePasswordViewState>()
    val getViewState: LiveData<ChangePasswordViewState> = mutableViewState

    /**
     * Example: an empty current password and two different non-empty new entries give a
     * ValidationState with at least two ids, and no request is sent.
     */
    fun sendConfirmationCodeChangePassword(currentPassword: String, newPassword: String, newPasswordAgain: String) {
        sendConfirmationCodeChangePasswordValidation(currentPassword, newPassword, newPasswordAgain)

        val hasErrors = errorList.isNotEmpty()

        if (hasErrors) {
            mutableViewState.postValue(ChangePasswordViewState.ValidationState(errorList))
        }

        if (!hasErrors) {
            requestSendConfirmationCodeChangePassword(currentPassword, newPassword)
        }
    }

    private fun requestSendConfirmationCodeChangePassword(currentPassword: String, newPassword: String) {
        compositeDisposable.add(
                remoteDataSource
                        .sendConfirmationCodeChangePassword(
                                SessionManager.token,
                                SendConfirmationCodeChangePasswordRequest(
                                        currentPassword,
                                        newPassword,
                                        SessionManager.personId
                                )
                        )
                        .applyThreads()
                        .subscribe {
                            // A SUCCESS response whose body reports failure becomes a WarningState
                            // with the server's result text, not an ErrorState.
                            when (it.status) {
                                Status.LOADING -> {
                                    mutableViewState.postValue(ChangePasswordViewState.LoadingState)
                                }
                                Status.ERROR -> {
                                    mutableViewState.postValue(ChangePasswordViewState.ErrorState(it.message!!))
                                }
                                Status.SUCCESS -> {
                                    if (it.data!!.success) {
                                        // The token may be null because result can be absent even
                                        // on success.
                                        mutableViewState.postValue(ChangePasswordViewState.SuccessState(it.data.result?.validationToken))
                                    } else {
                                        mutableViewState.postValue(ChangePasswordViewState.WarningState(it.data.resultText))
                                    }
                                }
                            }
                        }
        )
    }

    private fun sendConfirmationCodeChangePasswordValidation(currentPassword: String, newPassword: String, newPasswordAgain: String) {
        // Clearing first keeps errors from an earlier submit out of this one.
        clearErrorList()

        if (TextUtils.isEmpty(currentPassword)) {
            addError(R.string.current_password_empty_warning)
        }

        if (TextUtils.isEmpty(newPassword)) {
            addError(R.string.new_password_empty_warning)
        }

        if (TextUtils.isEmpty(newPasswordAgain)) {
            addError(R.string.new_password_again_empty_warning)
        }

        // This check runs even when newPassword is empty, so an empty entry may add both the empty
        // and the invalid warnings.
        if (ValidationHelper.isPasswordInvalid(newPassword)) {
            addError(R.string.your_password_invalid_warning)
        }

        // The match check is skipped when either entry is empty, since the empty warnings already
        // cover that case.
        if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(newPasswordAgain)) {
            if (newPassword != newPasswordAgain) {
                addError(R.string.passwords_not_match_warning)
            }
        }
    }
}
