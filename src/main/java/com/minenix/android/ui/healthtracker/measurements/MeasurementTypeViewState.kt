/*
 * Four screen states for the measurements list: loading, success, and error or warning, each with
 * a message.
 */
package com.minenix.android.ui.healthtracker.measurements

sealed class MeasurementTypeViewState {
    data object LoadingState : MeasurementTypeViewState()
    data object SuccessState : MeasurementTypeViewState()
    data class ErrorState(val message: String) : MeasurementTypeViewState()
    data class WarningState(val message: String) : MeasurementTypeViewState()
}
