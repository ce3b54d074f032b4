/*
 * Lists the states ReleaseMethodViewModel can post; the view model shown here posts only
 * SuccessState, ValidationState with its collected error ids, and NextState.
 */
package com.minenix.android.ui.medicalreportrequests.releasemethod

import com.minenix.android.data.models.MRRFormItem

sealed class ReleaseMethodViewState {
    data class SuccessState(val list: List<MRRFormItem>) : ReleaseMethodViewState()
    data class ValidationState(val validationErrorList: List<Int>) : ReleaseMethodViewState()
    data class WarningState(val message: String?) : ReleaseMethodViewState()
    data object NextState : ReleaseMethodViewState()
    data object LoadingState : ReleaseMethodViewState()
    data class ErrorState(val message: String) : ReleaseMethodViewState()
}
