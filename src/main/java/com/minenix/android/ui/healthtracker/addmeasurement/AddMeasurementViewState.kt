/*
 * Lists the outcomes the add-measurement screen observes: validation carries string resource ids,
 * warning carries optional server text, and error carries a failure message.
 */
package com.minenix.android.ui.healthtracker.addmeasurement

sealed class AddMeasurementViewState {
    data object LoadingState : AddMeasurementViewState()
    data class ErrorState(val message: String) : AddMeasurementViewState()
    data class ValidationState(val validationErrorList: List<Int>) : AddMeasurementViewState()
    data object SuccessState : AddMeasurementViewState()
    data class WarningState(val message: String?) : AddMeasurementViewState()
}
