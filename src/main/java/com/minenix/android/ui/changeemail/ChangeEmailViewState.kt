/*
 * Closed set of screen states for the email change flow; validation errors travel as string
 * resource ids, and warning and success payloads may be null.
 */
package com.minenix.android.ui.changeemail

sealed class ChangeEmailViewState {

    data object LoadingState : ChangeEmailViewState()

    data class WarningState(
            val message: String?
    ) : ChangeEmailViewState()

    data class ErrorState(
            val message: String
    ) : ChangeEmailViewState()

    data class SuccessState(
            val validationToken: String?
    ) : ChangeEmailViewState()

    data class ValidationState(
            val validationErrorList: List<Int>
    ) : ChangeEmailViewState()
}
