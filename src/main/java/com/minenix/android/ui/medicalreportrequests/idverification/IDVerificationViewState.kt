/*
 * Outcomes IDVerificationViewModel posts after an ID card upload: loading, success, a nullable
 * warning, or an error.
 */
package com.minenix.android.ui.medicalreportrequests.idverification

sealed class IDVerificationViewState {
    data class WarningState(val message: String?) : IDVerificationViewState()
    data class ErrorState(val message: String) : IDVerificationViewState()
    data object LoadingState : IDVerificationViewState()
    data object SuccessState : IDVerificationViewState()
}
