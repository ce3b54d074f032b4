/*
 * Validates a confirmation code locally and, if it passes, sends it with the email to the remote
 * data source. Each response status is turned into a SMSVerificationViewState and posted on one
 * LiveData. The base class supplies the error list, the data source and the disposable container.
 * Validation always runs first and rebuilds the error list, so the request is sent only when no
 * error was recorded.
 */
package com.minenix.android.ui.smsverification

import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.data.enums.Status
import com.minenix.android.network.requests.commonrequests.CheckConfirmationCodeRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class SMSVerificationViewModel : BaseViewModel() {
    /**
     * Kept private and mutable; the activity only sees the read-only getViewState view of it.
     */
    private val viewState = MutableLiveData<SMSVerificationViewState>()
    val getViewState: LiveData<SMSVerificationViewState> = viewState

    fun checkConfirmationCode(
        confirmationCode: String,
        email: String
    ) {
        checkConfirmationCodeValidation(confirmationCode)

        if (errorList.isNotEmpty()) {
            viewState.postValue(SMSVerificationViewState.ValidationState(errorList))
        } else if (errorList.isEmpty()) {
            requestCheckConfirmationCode(confirmationCode, email)
        }
    }

    private fun requestCheckConfirmationCode(confirmationCode: String, email: String) {
        // Adding the subscription to the base class's composite disposable ties its lifetime to
        // that container.
        compositeDisposable.add(
            remoteDataSource.checkConfirmationCode(
                // Basic auth header: Base64 of "user:password" with line breaks stripped
                "Basic ${("YOUR_USERNAME:YOUR_PASSWORD").toByteArray().let { Base64.encodeToString(it, Base64.DEFAULT) }.replace("\n", "")}",
                CheckConfirmationCodeRequest(email, confirmationCode)
            ).applyThreads()
                .subscribe { response ->
                    when (response.status) {
                        Status.LOADING -> viewState.postValue(SMSVerificationViewState.LoadingState)
                        // A SUCCESS status still carries the server's success flag. True yields
                        // the result code for the next screen; false yields resultText as a
                        // warning.
                        Status.SUCCESS -> {
                            if (response.data!!.success) {
                                viewState.postValue(
                                    SMSVerificationViewState.SuccessState(
                                        response.data.result
                                    )
                                )
                            } else {
                                viewState.postValue(
                                    SMSVerificationViewState.WarningState(
                                        response.data.resultText
                                    )
                                )
                            }
                        }

                        Status.ERROR -> viewState.postValue(
                            SMSVerificationViewState.ErrorState(
                                response.message!!
                            )
                        )

                        else -> {}
                    }
                }
        )
    }

    /**
     * Clearing first drops errors from an earlier attempt. For example, " 123 " leaves the list
     * empty, while "   " trims to empty and adds the empty-code warning.
     */
    private fun checkConfirmationCodeValidation(verificationCode: String) {
        clearErrorList()

        if (TextUtils.isEmpty(verificationCode.trim())) {
            addError(R.string.verification_code_empty_warning)
        }
    }
}
