package com.minenix.android.ui.reports

/**
 * The states the filter screen reacts to are loading, success, and an error carrying its message.
 */
sealed class ReportsFilterViewState {
    data object LoadingState : ReportsFilterViewState()
    data object SuccessState : ReportsFilterViewState()
    data class ErrorState(val message: String) : ReportsFilterViewState()
}
