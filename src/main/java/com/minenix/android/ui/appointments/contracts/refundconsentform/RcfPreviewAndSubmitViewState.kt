/*
 * Closed set of screen states; because the class is sealed, a when over it can cover every case.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

sealed class RcfPreviewAndSubmitViewState {
    data object LoadingState : RcfPreviewAndSubmitViewState()

    data object SuccessState : RcfPreviewAndSubmitViewState()

    data class PreviewState(
        val documentHTML: String?
    ) : RcfPreviewAndSubmitViewState()

    data class ErrorState(
        val message: String
    ) : RcfPreviewAndSubmitViewState()

    /**
     * The message is nullable because resultText is passed straight through, unlike ErrorState's
     * non-null message.
     */
    data class WarningState(
        val message: String?
    ) : RcfPreviewAndSubmitViewState()
}
