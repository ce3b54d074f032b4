/*
 * States the set-password screen renders. Validation carries string resource ids, while error and
 * warning carry text, and a warning's text may be null.
 */
package com.minenix.android.ui.setpassword

sealed class SetPasswordViewState {
    data object LoadingState : SetPasswordViewState()
    data class ValidationState(val validationErrorList: List<Int>) : SetPasswordViewState()
    data object SuccessState : SetPasswordViewState()
    data class ErrorState(val message: String) : SetPasswordViewState()
    data class WarningState(val message: String?) : SetPasswordViewState()
}
