/*
 * Sealed set of screen states for the condition-of-service flow: loading, validation errors as
 * integers, success, warning with an optional message, error, or empty.
 */
package com.minenix.android.ui.appointments.contracts.conditionofservice

sealed class CosInfoViewState {
    data object LoadingState : CosInfoViewState()
    data class ValidationState(val validationErrorList: List<Int>) : CosInfoViewState()
    data object SuccessState : CosInfoViewState()
    data class WarningState(val message: String?) : CosInfoViewState()
    data class ErrorState(val message: String) : CosInfoViewState()
    data object EmptyState : CosInfoViewState()
}
