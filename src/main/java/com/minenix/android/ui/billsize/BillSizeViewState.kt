/*
 * Sealed set of states the bill size screen observes: loading, an error with a message, a warning
 * with an optional message, rows with their total, or an optional document.
 */
package com.minenix.android.ui.billsize

import com.minenix.android.data.models.BillItem

sealed class BillSizeViewState {
    data object LoadingState : BillSizeViewState()
    data class ErrorState(val message: String) : BillSizeViewState()
    data class WarningState(val message: String?) : BillSizeViewState()

    data class SuccessState(val list: List<BillItem>, val sumOfBillSizes: Double) :
        BillSizeViewState()


    data class DocumentSuccessState(val documentFile: String?) :
        BillSizeViewState()


}
