/*
 * Checks the entered verification code locally and sends the change-password request with the
 * session token only when that check passes. The remote call returns loading, error and success
 * items, and each one becomes a view state posted to LiveData for the activity to render.
 * Validation errors go into the error list kept by the base class, which is cleared at the start
 * of each check.
 */
package com.minenix.android.ui.changepasswordverification

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.network.requests.personrequests.ChangePasswordWithOtpRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class ChangePasswordVerificationViewModel : BaseViewModel() {

    private val viewState = MutableLiveData<ChangePasswordVerificationViewState>()
    val getViewState: LiveData<ChangePasswordVerificationViewState> = viewState

    fun changePasswordWithOtp(newPassword: String, validationToken: String, code: String) {
        changePasswordWithOtpValidation(code)

        // This is read after validation has refilled the list, so it reflects only this
        // submission's errors.
        val isValidationError = errorList.isNotEmpty()

        if (isValidationError) {
            viewState.postValue(ChangePasswordVerificationViewState.ValidationState(errorList))
        }

        if (!isValidationError) {
            requestChangePasswordWithOtp(newPassword, validationToken, code)
        }
    }

    private fun requestChangePasswordWithOtp(newPassword: String, validationToken: String, code: String) {
        compositeDisposable.add(
            remoteDataSource.changePasswordWithOtp(
                SessionManager.token,
                ChangePasswordWithOtpRequest(newPassword, validationToken, code)
            ).applyThreads().subscribe {
                // postValue lets states be set from any thread, so the thread the subscriber runs
                // on does not matter.
                when (it.status) {
                    Status.LOADING -> viewState.postValue(ChangePasswordVerificationViewState.LoadingState)
                    Status.ERROR -> viewState.postValue(ChangePasswordVerificationViewState.ErrorState(it.message!!))
                    Status.SUCCESS -> {
                        // A SUCCESS status only means the call completed. The response's success
                        // flag then chooses between the success state and a warning that carries
                        // the server's resultText.
                        if (it.data!!.success) {
                            viewState.postValue(ChangePasswordVerificationViewState.SuccessState)
                        }

                        if (!it.data.success) {
                            viewState.postValue(ChangePasswordVerificationViewState.WarningState(it.data.resultText))
                        }
                    }
                }
            }
        )
    }

    private fun changePasswordWithOtpValidation(verificationCode: String) {
        clearErrorList()

        when {
            // Trimming first makes whitespace-only input such as "   " count as empty.
            TextUtils.isEmpty(verificationCode.trim()) -> addError(R.string.verification_code_empty_warning)
        }
    }
}
