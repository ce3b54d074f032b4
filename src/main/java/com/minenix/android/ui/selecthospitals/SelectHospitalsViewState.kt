/*
 * Three states the hospital picker publishes: an error with its message, a loaded hospital list,
 * or loading.
 */
package com.minenix.android.ui.selecthospitals

import com.minenix.android.data.models.AppointmentHospital

sealed class SelectHospitalsViewState {
    data class ErrorState(val message: String) : SelectHospitalsViewState()
    data class SuccessState(val hospitals: List<AppointmentHospital>) : SelectHospitalsViewState()
    data object LoadingState : SelectHospitalsViewState()
}
