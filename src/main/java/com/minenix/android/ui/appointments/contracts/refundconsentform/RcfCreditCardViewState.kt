/*
 * Lists the states a credit card view can show; RcfCreditCardViewModel.next posts either
 * ValidationState, holding string resource ids, or SuccessState.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

sealed class RcfCreditCardViewState {
    object LoadingState : RcfCreditCardViewState()
    object SuccessState : RcfCreditCardViewState()
    data class ErrorState(val message: String) : RcfCreditCardViewState()
    data class WarningState(val message: String?) : RcfCreditCardViewState()
    data class ValidationState(val validationErrorList: List<Int>) : RcfCreditCardViewState()
}
