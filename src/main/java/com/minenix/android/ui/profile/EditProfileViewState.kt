/*
 * A closed set of states the edit-profile screen reacts to. ValidationState carries string
 * resource ids, and WarningState carries server text that may be null.
 */
package com.minenix.android.ui.profile

sealed class EditProfileViewState {
    data object LoadingState: EditProfileViewState()
    data class ValidationState(val validationErrorList: List<Int>): EditProfileViewState()
    data object SuccessState: EditProfileViewState()
    data class ErrorState(val message: String): EditProfileViewState()
    data class WarningState(val message: String?): EditProfileViewState()
}
