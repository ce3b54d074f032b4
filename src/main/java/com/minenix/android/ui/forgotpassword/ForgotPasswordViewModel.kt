/*
 * Validates the email, then calls the remote send-confirmation-code endpoint with a Basic
 * authorization header and the stored reCAPTCHA token. Each resource status the call emits is
 * mapped to a ForgotPasswordViewState posted on getViewState. Only updateRecaptchaToken can change
 * recaptchaToken, and the activity uses it to both set and clear the token. The subscription is
 * added to compositeDisposable.
 */
package com.minenix.android.ui.forgotpassword

import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.data.enums.Status
import com.minenix.android.network.requests.commonrequests.SendConfirmationCodeRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads
import com.minenix.android.utils.helper.ValidationHelper

class ForgotPasswordViewModel : BaseViewModel() {

    var recaptchaToken: String? = null
        private set

    // Live data
    private val viewState: MutableLiveData<ForgotPasswordViewState> = MutableLiveData()
    val getViewState: LiveData<ForgotPasswordViewState> = viewState

    fun updateRecaptchaToken(value: String?) {
        recaptchaToken = value
    }

    fun sendConfirmationCode(email: String) {
        forgotPasswordValidation(email)
        // errorList is filled by forgotPasswordValidation. When it is not empty, the whole list is
        // posted and no request is made.
        if (errorList.isNotEmpty()) viewState.postValue(ForgotPasswordViewState.ValidationState(errorList))
        else requestSendConfirmationCode(email.trim())
    }

    private fun requestSendConfirmationCode(email: String) {
        // Base64.DEFAULT inserts line breaks, so they are removed to keep the header value on one
        // line.
        val basicAuth = "Basic " + Base64.encodeToString("YOUR_BASIC_AUTH_CREDENTIALS".toByteArray(), Base64.DEFAULT).replace("\n", "")
        compositeDisposable.add(
            remoteDataSource.sendConfirmationCode(basicAuth, SendConfirmationCodeRequest(email, recaptchaToken!!)).applyThreads()
                .subscribe { resource ->
                    when (resource.status) {
                        Status.LOADING -> viewState.postValue(ForgotPasswordViewState.LoadingState)

                        Status.SUCCESS -> {
                            val data = resource.data!!
                            // The call can succeed while the body reports success false, and then
                            // its resultText is shown as a warning.
                            if (data.success) viewState.postValue(ForgotPasswordViewState.SuccessState)
                            else viewState.postValue(ForgotPasswordViewState.WarningState(data.resultText))
                        }
                        Status.ERROR -> viewState.postValue(ForgotPasswordViewState.ErrorState(resource.message!!))
                    }
                }
        )
    }

    private fun forgotPasswordValidation(email: String) {
        // Clearing first drops errors from the previous attempt. Both checks then run on the
        // trimmed input, so one entry can produce two messages.
        clearErrorList()
        if (TextUtils.isEmpty(email.trim())) addError(R.string.your_email_empty_warning)
        if (ValidationHelper.isEmailInvalid(email.trim())) addError(R.string.email_invalid_warning)
    }
}
