/*
 * The four states the authorization form screen observes. Success carries no payload, because the
 * HTML is read from the view model.
 */
package com.minenix.android.ui.medicalreportrequests.authorizationform

/**
 * View state emitted by [AuthorizationFormViewModel]
 */
sealed class AuthorizationFormViewState {
    data object LoadingState : AuthorizationFormViewState()
    data object SuccessState : AuthorizationFormViewState()
    data class WarningState(val message: String?) : AuthorizationFormViewState()
    data class ErrorState(val message: String) : AuthorizationFormViewState()
}
