/*
 * Lists every outcome TypeOfReportViewModel can post: loading, the fetched form items, a server
 * warning, a failure message, validation errors given as string resource ids, and permission to
 * continue.
 */
package com.minenix.android.ui.medicalreportrequests.typeofreport

import com.minenix.android.data.models.MRRFormItem

sealed class TypeOfReportViewState {
    data class WarningState(val message: String?) : TypeOfReportViewState()
    data class ErrorState(val message: String) : TypeOfReportViewState()
    data class SuccessState(val list: List<MRRFormItem>) : TypeOfReportViewState()
    data object LoadingState : TypeOfReportViewState()
    data object NextState : TypeOfReportViewState()
    data class ValidationState(val validationErrorList: List<Int>) : TypeOfReportViewState()
}
