/*
 * Closed set of screen states the OTP view model posts: loading, local validation errors, server
 * warning, request error and success.
 */
package com.minenix.android.ui.otp

sealed class OTPVerificationViewState {
    object LoadingState : OTPVerificationViewState()
    data class ValidationState(val validationErrorList: List<Int>) : OTPVerificationViewState()
    data class WarningState(val message: String?) : OTPVerificationViewState()
    data class ErrorState(val message: String) : OTPVerificationViewState()
    object SuccessState : OTPVerificationViewState()
}
