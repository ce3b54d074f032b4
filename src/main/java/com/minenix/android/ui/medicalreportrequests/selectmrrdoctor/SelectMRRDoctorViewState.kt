/*
 * Describes the three states the doctor-selection screen renders: loading, an error message, or a
 * doctor list.
 */
package com.minenix.android.ui.medicalreportrequests.selectmrrdoctor

import com.minenix.android.data.models.Doctor

sealed class SelectMRRDoctorViewState {
    data object LoadingState : SelectMRRDoctorViewState()
    data class ErrorState(val message: String) : SelectMRRDoctorViewState()
    /**
     * Holds either the full fetched list or a query-filtered copy.
     */
    data class SuccessState(val doctors: List<Doctor>) : SelectMRRDoctorViewState()
}
