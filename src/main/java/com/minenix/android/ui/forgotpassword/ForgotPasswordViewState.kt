/*
 * States of the forgot password screen. Validation errors arrive as string resource ids for the
 * view to resolve.
 */
package com.minenix.android.ui.forgotpassword

sealed class ForgotPasswordViewState {
    data object LoadingState : ForgotPasswordViewState()
    data object SuccessState : ForgotPasswordViewState()
    data class WarningState(val message: String?) : ForgotPasswordViewState()
    data class ErrorState(val message: String) : ForgotPasswordViewState()
    data class ValidationState(val validationErrorList: List<Int>) : ForgotPasswordViewState()
}
