/*
 * States the add-profile screen can show: loading, relations loaded, a failure message, validation
 * error ids, success, or a server warning.
 */
package com.minenix.android.ui.profile

sealed class AddNewProfileViewState {
    data object LoadingState : AddNewProfileViewState()
    data object GetRelationsState : AddNewProfileViewState()
    data class ErrorState(val message: String) : AddNewProfileViewState()
    data class ValidationState(val validationErrorList: MutableList<Int>) : AddNewProfileViewState()
    data object SuccessState : AddNewProfileViewState()
    data class WarningState(val message: String?) : AddNewProfileViewState()
}
