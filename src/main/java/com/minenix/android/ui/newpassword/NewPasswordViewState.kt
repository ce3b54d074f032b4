/*
 * A sealed type holds every screen outcome, so the activity's when needs no else branch.
 * ValidationState carries string resource ids rather than text.
 */
package com.minenix.android.ui.newpassword

sealed class NewPasswordViewState {
    data object LoadingState : NewPasswordViewState()
    data object SuccessState : NewPasswordViewState()
    data class ErrorState(val message: String) : NewPasswordViewState()
    data class WarningState(val message: String?) : NewPasswordViewState()
    data class ValidationState(val validationErrorList: List<Int>) : NewPasswordViewState()
}
