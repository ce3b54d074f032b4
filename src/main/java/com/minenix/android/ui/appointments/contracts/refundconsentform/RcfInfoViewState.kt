/*
 * Defines the states an info view can take: loading, success, a warning or error message, or a
 * list of validation error ids.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

sealed class RcfInfoViewState {
    data object LoadingState : RcfInfoViewState()
    data object SuccessState : RcfInfoViewState()
    data class WarningState(val message: String?) : RcfInfoViewState()
    data class ErrorState(val message: String) : RcfInfoViewState()
    data class ValidationState(val validationErrorList: List<Int?>) : RcfInfoViewState()

}
