/*
 * Sealed set of states the photo screen observes: validation error resource ids, loading, and
 * success, warning, delete or error messages. Only ErrorState requires a non-null message.
 */
package com.minenix.android.ui.changeprofilephoto

sealed class ChangeProfilePhotoViewState {
    data class ValidationState(val validationErrorList: List<Int>) : ChangeProfilePhotoViewState()
    data object LoadingState : ChangeProfilePhotoViewState()
    data class SuccessState(val message: String?) : ChangeProfilePhotoViewState()
    data class WarningState(val message: String?) : ChangeProfilePhotoViewState()
    data class DeleteState(val message: String?) : ChangeProfilePhotoViewState()
    data class ErrorState(val message: String) : ChangeProfilePhotoViewState()
}
