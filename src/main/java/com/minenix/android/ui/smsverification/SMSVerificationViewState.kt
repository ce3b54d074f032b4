/*
 * Lists every UI state the verification screen can show, one subclass per outcome.
 */
package com.minenix.android.ui.smsverification

sealed class SMSVerificationViewState {
    data object LoadingState : SMSVerificationViewState()
    /**
     * Holds string resource ids, not text; the activity resolves them.
     */
    data class ValidationState(val validationErrorList: List<Int>) : SMSVerificationViewState()
    data class WarningState(val message: String?) : SMSVerificationViewState()
    data class SuccessState(val validationCode: String?) : SMSVerificationViewState()
    data class ErrorState(val message: String) : SMSVerificationViewState()
}
