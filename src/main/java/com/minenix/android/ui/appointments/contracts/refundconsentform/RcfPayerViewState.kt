/*
 * Defines the states the payer view can take; RcfPayerViewModel posts SuccessState, or
 * ValidationState with the string resource ids of failed checks.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

sealed class RcfPayerViewState {
    data object LoadingState : RcfPayerViewState()
    data object SuccessState : RcfPayerViewState()
    data class WarningState(val message: String?) : RcfPayerViewState()
    data class ErrorState(val message: String) : RcfPayerViewState()
    data class ValidationState(val validationErrorList: List<Int?>) : RcfPayerViewState()

}
