/*
 * States the bills screen shows: loading, a possibly null bill list, a warning with optional text,
 * or an error with text.
 */
package com.minenix.android.ui.billsandpayments

import com.minenix.android.data.models.BillInfo

sealed class BillsAndPaymentsViewState {

    data object LoadingState : BillsAndPaymentsViewState()
    data class SuccessState(val response: List<BillInfo>?) : BillsAndPaymentsViewState()
    data class WarningState(val message: String?) : BillsAndPaymentsViewState()
    data class ErrorState(val message: String) : BillsAndPaymentsViewState()

}
