/*
 * The states the appointment request form's view model posts, sealed so the screen can match every
 * one in a when expression.
 */
package com.minenix.android.ui.appointmentrequestform

/**
 * View states of the appointment request form.
 */
sealed class AppointmentRequestFormViewState {
    data object LoadingState : AppointmentRequestFormViewState()
    /**
     * The list holds string resource ids of the failed checks, with the date error before the time
     * error.
     */
    data class ValidationState(val validationErrorList: List<Int?>) : AppointmentRequestFormViewState()
    data class SuccessState(val message: String?) : AppointmentRequestFormViewState()
    data class WarningState(val message: String?) : AppointmentRequestFormViewState()
    data object GetPersonSuccessState : AppointmentRequestFormViewState()
    data class ErrorState(val message: String) : AppointmentRequestFormViewState()
}
