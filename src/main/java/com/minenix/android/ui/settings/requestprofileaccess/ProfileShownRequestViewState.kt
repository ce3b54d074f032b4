/*
 * Sealed set of view states: three data objects carry nothing, while the validation, error and
 * warning states carry a list of Int codes or a message.
 */
package com.minenix.android.ui.settings.requestprofileaccess

sealed class ProfileShownRequestViewState{

    data object LoadingState: ProfileShownRequestViewState()

    data object SuccessState: ProfileShownRequestViewState()

    data object GetRelationsState: ProfileShownRequestViewState()

    data class ValidationState(
        val validationErrorList: MutableList<Int>
    ): ProfileShownRequestViewState()

    data class ErrorState(
        val message: String
    ): ProfileShownRequestViewState()

    /**
     * Unlike ErrorState, this message may be null.
     */
    data class WarningState(
        val message: String?
    ): ProfileShownRequestViewState()
}
