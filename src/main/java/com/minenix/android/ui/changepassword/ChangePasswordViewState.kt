/*
 * Closed set of states the change-password screen renders; Success and Warning may carry null
 * payloads, and validation errors are string resource ids.
 */
package com.minenix.android.ui.changepassword

sealed class ChangePasswordViewState {
    data object LoadingState : ChangePasswordViewState()
    data class SuccessState(val validationToken: String?) : ChangePasswordViewState()
    data class ErrorState(val message: String) : ChangePasswordViewState()
    data class WarningState(val message: String?) : ChangePasswordViewState()
    data class ValidationState(val validationErrorList: List<Int>) : ChangePasswordViewState()
}
