/*
 * States of the change password verification screen. ValidationState carries string resource ids,
 * not text, so the view resolves each id before showing it.
 */
package com.minenix.android.ui.changepasswordverification

sealed class ChangePasswordVerificationViewState {
    data object LoadingState : ChangePasswordVerificationViewState()
    data object SuccessState : ChangePasswordVerificationViewState()
    data class WarningState(val message: String?) : ChangePasswordVerificationViewState()
    data class ErrorState(val message: String) : ChangePasswordVerificationViewState()
    data class ValidationState(val validationErrorList: List<Int>) : ChangePasswordVerificationViewState()
}
