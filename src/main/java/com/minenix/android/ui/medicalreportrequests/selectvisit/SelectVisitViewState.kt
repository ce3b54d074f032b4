/*
 * These are the states the visit-selection screen can be in, each carrying the data it needs to
 * render.
 */
package com.minenix.android.ui.medicalreportrequests.selectvisit

import com.minenix.android.data.models.PatientAdmission

sealed class SelectVisitViewState {
    data object LoadingState : SelectVisitViewState()
    data class SuccessState(val visitList : List<PatientAdmission>) : SelectVisitViewState()
    data class WarningState(val message : String?) : SelectVisitViewState()
    data class ErrorState(val message : String) : SelectVisitViewState()
}
