/*
 * Sealed set of receipt screen states: loading, a receipt list, error or warning text, or a report
 * document string.
 */
package com.minenix.android.ui.receiptlist

import com.minenix.android.data.models.Receipt

sealed class ReceiptListViewState {

    data object LoadingState : ReceiptListViewState()

    data class SuccessState(val list: List<Receipt>) : ReceiptListViewState()

    data class ErrorState(val message: String) : ReceiptListViewState()

    data class WarningState(val message: String?) : ReceiptListViewState()

    data class DocumentSuccessState(val documentFile: String?) : ReceiptListViewState()

}
