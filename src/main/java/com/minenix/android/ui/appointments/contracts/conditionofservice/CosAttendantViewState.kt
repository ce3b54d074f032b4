/*
 * Closed set of screen states: loading, success, an error with a message, validation with a list
 * of integers, or a warning whose message may be null.
 */
package com.minenix.android.ui.appointments.contracts.conditionofservice

sealed class CosAttendantViewState {
    data object LoadingState : CosAttendantViewState()
    data object SuccessState : CosAttendantViewState()
    data class ErrorState(val message: String) : CosAttendantViewState()
    data class ValidationState(val validationErrorList: List<Int>) : CosAttendantViewState()
    data class WarningState(val message: String?) : CosAttendantViewState()
}
