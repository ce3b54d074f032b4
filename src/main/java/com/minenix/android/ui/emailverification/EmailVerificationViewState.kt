/*
 * Lists the states the email verification screen can show; ValidationState carries string resource
 * ids and WarningState may hold no text.
 */
package com.minenix.android.ui.emailverification

sealed class EmailVerificationViewState {
    data object LoadingState : EmailVerificationViewState()
    data object SuccessState : EmailVerificationViewState()
    data class ValidationState(val validationErrorList: List<Int>) : EmailVerificationViewState()
    data class WarningState(val message: String?) : EmailVerificationViewState()
    data class ErrorState(val message: String) : EmailVerificationViewState()
}
