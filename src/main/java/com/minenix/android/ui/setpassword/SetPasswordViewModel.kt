/*
 * Validates a new password and its confirmation, then either reports the problems found or sends
 * the change request. Validation fills the errorList inherited from BaseViewModel, and it clears
 * that list first so a previous tap's errors don't linger. If any errors remain, a ValidationState
 * is posted and no request is made. Otherwise the request is sent with the session token and
 * person id, and each resource status is mapped onto a SetPasswordViewState.
 */
package com.minenix.android.ui.setpassword

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.network.requests.personrequests.SetPasswordRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.ui.setpassword.SetPasswordViewState.ErrorState
import com.minenix.android.ui.setpassword.SetPasswordViewState.LoadingState
import com.minenix.android.ui.setpassword.SetPasswordViewState.SuccessState
import com.minenix.android.ui.setpassword.SetPasswordViewState.ValidationState
import com.minenix.android.ui.setpassword.SetPasswordViewState.WarningState
import com.minenix.android.utils.applyThreads
import com.minenix.android.utils.helper.ValidationHelper

class SetPasswordViewModel : BaseViewModel() {

    /**
     * Only this class posts states; the activity sees the read-only LiveData below.
     */
    private val viewState = MutableLiveData<SetPasswordViewState>()
    val getViewState: LiveData<SetPasswordViewState> = viewState

    fun setPassword(
        newPassword: String,
        confirmPassword: String,
    ) {
        setPasswordValidation(newPassword, confirmPassword)
        // errorList was just rebuilt by setPasswordValidation, so it reflects only the current
        // input.
        if (errorList.isNotEmpty()) {
            viewState.postValue(ValidationState(errorList))
            return
        }

        requestSetPassword(newPassword, confirmPassword)
    }

    private fun requestSetPassword(
        newPassword: String,
        confirmPassword: String,
    ) {
        // The subscription is kept in the base class's compositeDisposable rather than being left
        // untracked.
        compositeDisposable.add(
            remoteDataSource
                .setPassword(
                    SessionManager.token,
                    SetPasswordRequest(
                        SessionManager.personId,
                        newPassword,
                        confirmPassword
                    )
                )
                .applyThreads()
                .subscribe { resource ->
                    when (resource.status) {
                        // Drives the activity's progress dialog.
                        Status.LOADING -> {
                            viewState.postValue(LoadingState)
                        }
                        Status.SUCCESS -> {
                            // A SUCCESS resource is expected to carry data; the !! throws if it
                            // does not.
                            val response = resource.data!!
                            // A request that completes but is refused becomes a WarningState
                            // carrying resultText, which may be null.
                            if (response.success) {
                                viewState.postValue(SuccessState)
                            } else {
                                viewState.postValue(WarningState(response.resultText))
                            }
                        }
                        Status.ERROR -> {
                            // An ERROR resource must carry a message; a null one makes the !!
                            // throw.
                            viewState.postValue(ErrorState(resource.message!!))
                        }
                    }
                }
        )
    }

    /**
     * The checks are independent, so several errors can add up. For example, "abc" and "abd" are
     * both non-empty but differ, which adds the mismatch warning on top of any that
     * isPasswordInvalid triggers.
     */
    private fun setPasswordValidation(newPassword: String, confirmPassword: String) {
        clearErrorList()
        if (TextUtils.isEmpty(newPassword)) {
            addError(R.string.new_password_empty_warning)
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            addError(R.string.new_password_again_empty_warning)
        }
        // Runs even when newPassword is empty, so its result adds to the empty warning.
        if (ValidationHelper.isPasswordInvalid(newPassword)) {
            addError(R.string.your_password_invalid_warning)
        }
        // The mismatch is checked only when both fields are filled, so an empty field reports only
        // its empty warning.
        if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirmPassword)) {
            if (newPassword != confirmPassword) {
                addError(R.string.passwords_not_match_warning)
            }
        }
    }
}
