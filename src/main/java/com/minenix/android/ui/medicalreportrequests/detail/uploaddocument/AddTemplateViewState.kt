/*
 * Possible outcomes of adding a template: a warning that may lack text, an error message, loading,
 * success, or a list of integer validation errors.
 */
package com.minenix.android.ui.medicalreportrequests.detail.uploaddocument

sealed class AddTemplateViewState {
    data class WarningState(val message: String?) : AddTemplateViewState()
    data class ErrorState(val message: String) : AddTemplateViewState()
    data object LoadingState : AddTemplateViewState()
    data object SuccessState : AddTemplateViewState()
    data class ValidationState(val validationErrorList : List<Int>) : AddTemplateViewState()
}
