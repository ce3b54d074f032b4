/*
 * Lists the states a cheque view can report: loading, success, an error message, an optional
 * warning message, or a list of integer validation errors.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

sealed class RcfChequeViewState {
    object LoadingState : RcfChequeViewState()
    object SuccessState : RcfChequeViewState()
    data class ErrorState(val message: String) : RcfChequeViewState()
    data class WarningState(val message: String?) : RcfChequeViewState()
    data class ValidationState(val validationErrorList: List<Int>) : RcfChequeViewState()
}
