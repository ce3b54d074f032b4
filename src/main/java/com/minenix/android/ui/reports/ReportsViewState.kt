/*
 * Lists the states ReportsViewModel posts: loading, a warning with optional text, an error, a
 * report list, or one report's detail.
 */
package com.minenix.android.ui.reports

import com.minenix.android.data.models.Report

sealed class ReportsViewState {
    data object LoadingState : ReportsViewState()
    data class WarningState(val message: String?) : ReportsViewState()
    data class ErrorState(val message: String) : ReportsViewState()
    data class SuccessState(val reports: List<Report>) :
        ReportsViewState()
    data class GetDetailSuccessState(val report: Report) : ReportsViewState()
}
