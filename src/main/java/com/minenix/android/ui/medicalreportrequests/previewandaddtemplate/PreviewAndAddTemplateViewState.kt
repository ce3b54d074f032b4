/*
 * The set of states PreviewAndAddTemplateViewModel posts for an insert request; WarningState's
 * message may be null, but ErrorState's may not.
 */
package com.minenix.android.ui.medicalreportrequests.previewandaddtemplate

sealed class PreviewAndAddTemplateViewState {
    data object LoadingState : PreviewAndAddTemplateViewState()
    data object SuccessState : PreviewAndAddTemplateViewState()
    data class WarningState(val message: String?) : PreviewAndAddTemplateViewState()
    data class ErrorState(val message: String) : PreviewAndAddTemplateViewState()
}
