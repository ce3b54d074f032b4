/*
 * Lists every outcome the login screen renders. Only ErrorState requires a message, while
 * WarningState and OTPValidationState accept null values.
 */
package com.minenix.android.ui.login

sealed class LoginViewState {
    data class WarningState(val message: String?) : LoginViewState()
    data class ErrorState(val message: String) : LoginViewState()
    data class ValidationState(val validationErrorList: List<Int>) : LoginViewState()
    data class OTPValidationState(val validationCode: String?) : LoginViewState()
    data object LoadingState : LoginViewState()
    data object SuccessState : LoginViewState()
}
