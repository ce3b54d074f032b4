/*
 * The closed set of states for a doctor-slots screen, where two states each carry a slots response
 * plus a refresh flag, and the appointment-insert success state carries no data.
 */
package com.minenix.android.ui.doctorslots

import com.minenix.android.network.responses.appointmentresponses.GetDoctorSlotsResponse

sealed class SlotsViewState {
    data object LoadingState : SlotsViewState()
    data class SuccessState(val isRefresh: Boolean, val response: GetDoctorSlotsResponse) : SlotsViewState()
    data class PopupState(val isRefresh: Boolean, val response: GetDoctorSlotsResponse) : SlotsViewState()
    data class WarningState(val message: String?) : SlotsViewState()
    data class ErrorState(val message: String) : SlotsViewState()
    data object InsertAppointmentSuccessState : SlotsViewState()
}
