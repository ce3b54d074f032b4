/*
 * Checks the two entries locally and sends the change request only when that check recorded no
 * error. Both validation errors and request results become NewPasswordViewState values posted to a
 * single LiveData, which the activity observes. errorList, addError, clearErrorList,
 * compositeDisposable and remoteDataSource come from BaseViewModel. The request subscription is
 * added to compositeDisposable.
 */
package com.minenix.android.ui.newpassword

import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.data.enums.Status
import com.minenix.android.network.requests.commonrequests.ChangePasswordRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads
import com.minenix.android.utils.helper.ValidationHelper

class NewPasswordViewModel : BaseViewModel() {
    private val viewState = MutableLiveData<NewPasswordViewState>()
    val getViewState: LiveData<NewPasswordViewState> = viewState

    fun changePassword(newPassword: String, newPasswordAgain: String, validationCode: String?) {
        // This must run before the errorList check below, because it fills errorList. It clears
        // the list first, so errors from an earlier tap do not carry over.
        changePasswordValidation(newPassword, newPasswordAgain)
        if (errorList.isNotEmpty()) viewState.postValue(NewPasswordViewState.ValidationState(errorList))
        else requestChangePassword(newPassword, validationCode)
    }

    private fun requestChangePassword(newPassword: String, validationCode: String?) {
        // Basic auth header built from the API credentials
        val credentials = Base64.encodeToString("API_USER:API_PASSWORD".toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        // Base64.DEFAULT output ends with a line break, so newlines are removed before the value
        // is appended to "Basic ".
        compositeDisposable.add(
            remoteDataSource.changePassword("Basic " + credentials.replace("\n", ""), ChangePasswordRequest(newPassword, validationCode))
                .applyThreads()
                .subscribe {
                    when(it.status) {
                        Status.LOADING -> viewState.postValue(NewPasswordViewState.LoadingState)
                        Status.SUCCESS -> {
                            // A SUCCESS result is expected to carry data. A response whose success
                            // flag is false becomes a warning showing the server's resultText,
                            // which may be null.
                            val response = it.data!!
                            if (response.success) viewState.postValue(NewPasswordViewState.SuccessState)
                            else viewState.postValue(NewPasswordViewState.WarningState(response.resultText))
                        }
                        Status.ERROR -> viewState.postValue(NewPasswordViewState.ErrorState(it.message!!))
                        else -> {}
                    }
                }
        )
    }

    /**
     * Every check runs, so several errors can pile up. For "" and "x", the empty warning is added
     * along with whatever ValidationHelper reports for "", but no mismatch error is added.
     */
    private fun changePasswordValidation(newPassword: String, newPasswordAgain: String) {
        clearErrorList()
        if (TextUtils.isEmpty(newPassword)) addError(R.string.new_password_empty_warning)
        if (TextUtils.isEmpty(newPasswordAgain)) addError(R.string.new_password_again_empty_warning)
        if (ValidationHelper.isPasswordInvalid(newPassword)) addError(R.string.your_password_invalid_warning)
        // The mismatch check is skipped while either field is empty, so the user sees the empty
        // warning instead of a redundant mismatch.
        if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(newPasswordAgain)) {
            if (newPassword != newPasswordAgain) addError(R.string.passwords_not_match_warning)
        }
    }
}
