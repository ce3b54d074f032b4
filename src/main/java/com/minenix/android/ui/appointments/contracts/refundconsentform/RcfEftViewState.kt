/*
 * Lists the states that the screen observes. ValidationState carries string resource ids, and the
 * other states signal success, an error or warning message, or loading.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

sealed class RcfEftViewState {
    data object SuccessState : RcfEftViewState()
    data class ValidationState(val validationErrorList: List<Int>) : RcfEftViewState()
    data class ErrorState(val message: String) : RcfEftViewState()
    data class WarningState(val message: String?) : RcfEftViewState()
    data object LoadingState : RcfEftViewState()
}
