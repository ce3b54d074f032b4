/*
 * Lists every state the enter bill amount view model can post. LoadingState is a single object,
 * while the other states carry an error or warning message, validation string resource ids, or the
 * payment URL result.
 */
package com.minenix.android.ui.enterbillamount

import com.minenix.android.network.responses.paymentresponses.GetPaymentUrlsResultSet

sealed class EnterBillAmountViewState {
    data object LoadingState : EnterBillAmountViewState()
    data class ErrorState(val message: String) : EnterBillAmountViewState()
    data class WarningState(val message: String?) : EnterBillAmountViewState()
    data class ValidationState(val validationErrorList: List<Int>) : EnterBillAmountViewState()
    data class GetPaymentParametersState(val response: GetPaymentUrlsResultSet?) : EnterBillAmountViewState()
}
