/*
 * Lists the states the booking flow posts: loading, final success, and error or warning, each
 * carrying a message.
 */
package com.minenix.android.ui.getappointment

sealed class InsertAppointmentViewState {
    data object LoadingState : InsertAppointmentViewState()
    data object SuccessState : InsertAppointmentViewState()
    data class ErrorState(val message : String) : InsertAppointmentViewState()
    data class WarningState(val message : String) : InsertAppointmentViewState()
}
