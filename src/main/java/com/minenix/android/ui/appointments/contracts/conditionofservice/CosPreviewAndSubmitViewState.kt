/*
 * Screen states that CosPreviewAndSubmitViewModel posts: loading, an HTML preview, a server
 * warning, SMS sent, or a request error with a non-null message.
 */
package com.minenix.android.ui.appointments.contracts.conditionofservice

sealed class CosPreviewAndSubmitViewState {
    data object LoadingState : CosPreviewAndSubmitViewState()
    data class PreviewState(val documentHTML: String?) : CosPreviewAndSubmitViewState()
    data class WarningState(val message: String?) : CosPreviewAndSubmitViewState()
    data object SuccessState : CosPreviewAndSubmitViewState()
    data class ErrorState(val message: String) : CosPreviewAndSubmitViewState()
}
