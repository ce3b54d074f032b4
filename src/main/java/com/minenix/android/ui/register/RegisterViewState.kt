/*
 * Lists the outcomes the registration screen can show: ValidationState holds string resource ids
 * for input errors, and the message states carry server text.
 */
package com.minenix.android.ui.register

sealed class RegisterViewState {
    data class ValidationState(val validationErrorList: List<Int>): RegisterViewState()
    data object LoadingState: RegisterViewState()
    data class SuccessState(val validationCode: String?): RegisterViewState()

    data class MemberState(val message: String?): RegisterViewState()
    data class WarningState(val message: String?): RegisterViewState()
    data class ErrorState(val message: String): RegisterViewState()
}
