/*
 * States of the appointment history screen: loading, success with the ordered appointments, an
 * error whose message is required, and a warning whose message may be null.
 */
package com.minenix.android.ui.appointments.history

import com.minenix.android.data.models.Appointment

sealed class AppointmentHistoryViewState {
    data object LoadingState : AppointmentHistoryViewState()
    data class SuccessState(val appointments: List<Appointment>) : AppointmentHistoryViewState()
    data class ErrorState(val message: String) : AppointmentHistoryViewState()
    data class WarningState(val message: String?) : AppointmentHistoryViewState()
}
