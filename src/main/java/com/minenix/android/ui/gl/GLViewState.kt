/*
 * Models the states a screen can be in: loading, a loaded patient admission document, an
 * optional-text warning, or an error message.
 */
package com.minenix.android.ui.gl

import com.minenix.android.data.models.PatientAdmissionDocument

sealed class GLViewState
{
    data object LoadingState : GLViewState()

    data class GetDetailSuccessState(val patientAdmissionDocument: PatientAdmissionDocument) : GLViewState()

    data class WarningState(val message: String?) : GLViewState()

    data class ErrorState(val message: String) : GLViewState()
}
