/*
 * States the doctor-selection screen renders: a loading marker, a doctor list, or an error
 * message.
 */
package com.minenix.android.ui.selectdoctor

import com.minenix.android.data.models.Doctor

sealed class SelectDoctorViewState {
    data class SuccessState(
        val doctors: MutableList<Doctor>
    ) : SelectDoctorViewState()

    data object LoadingState : SelectDoctorViewState()

    data class ErrorState(
        val message: String
    ) : SelectDoctorViewState()
}
