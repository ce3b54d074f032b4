/*
 * Defines the outcomes the view model posts for the upload screen. Validation errors arrive as
 * string resource ids, and the warning text may be null.
 */
package com.minenix.android.ui.appointments.contracts.gldocuments

sealed class GLDocumentsViewState {
    data class ValidationState(val validationErrorList: List<Int>) : GLDocumentsViewState()
    data class WarningState(val message: String?) : GLDocumentsViewState()
    data class ErrorState(val message: String) : GLDocumentsViewState()
    data object LoadingState : GLDocumentsViewState()
    data object SuccessState : GLDocumentsViewState()
}
