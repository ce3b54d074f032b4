/*
 * Closed set of appointment screen states: loading, success holding appointment and doctor lists,
 * warning with an optional message, or error with a required one.
 */
package com.minenix.android.ui.appointments

import com.minenix.android.data.models.Appointment
import com.minenix.android.data.models.PatientDoctor

sealed class AppointmentViewState {
    data object LoadingState : AppointmentViewState()
    data class SuccessState(val appointments: List<Appointment>, val doctors: List<PatientDoctor>) : AppointmentViewState()
    /**
     * Unlike ErrorState, the message may be null.
     */
    data class WarningState(val message: String?) : AppointmentViewState()
    data class ErrorState(val message: String) : AppointmentViewState()
}
