/*
 * Defines the screen states for showing a refund consent form document: loading, success with
 * optional HTML, warning, or error.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

sealed class RcfDocumentViewState {
    data object LoadingState : RcfDocumentViewState()
    data class SuccessState(val documentHTML: String?) : RcfDocumentViewState()
    data class WarningState(val message: String?) : RcfDocumentViewState()
    data class ErrorState(val message: String) : RcfDocumentViewState()
}
