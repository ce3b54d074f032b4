/*
 * Closed set of states the manage-profiles screen observes. Only the error and warning states
 * carry text, and only the warning's text can be null.
 */
package com.minenix.android.ui.settings.manageprofiles

sealed class ManageProfilesViewState {

    data object LoadingState : ManageProfilesViewState()

    data class ErrorState(val message: String) : ManageProfilesViewState()

    data object SuccessState : ManageProfilesViewState()

    data class DeletePersonState(val subPersonId: String) : ManageProfilesViewState()

    data class WarningState(val message: String?) : ManageProfilesViewState()
}
