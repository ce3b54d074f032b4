/*
 * Lists every state the profile-access screen can show: loading, allowed viewers, pending share
 * requests, the empty form of each list, the result of a delete or of an action on a pending
 * share, and error or warning messages. Because the class is sealed, a when expression over it can
 * cover every case.
 */
package com.minenix.android.ui.settings.profileaccess

import com.minenix.android.data.models.WaitingProfileShare
import com.minenix.android.network.responses.personresponses.GetMasterPersonsResponseItem

sealed class AllowedToViewMyProfilesViewState {
    data object LoadingState : AllowedToViewMyProfilesViewState()
    data class SuccessState(val list: List<GetMasterPersonsResponseItem>) :
        AllowedToViewMyProfilesViewState()

    data object EmptySuccessState : AllowedToViewMyProfilesViewState()

    data class PendingRequestsState(val list: List<WaitingProfileShare>) :
        AllowedToViewMyProfilesViewState()

    data object EmptyPendingRequestsState : AllowedToViewMyProfilesViewState()
    data class DeleteSuccessState(val item: GetMasterPersonsResponseItem) :
        AllowedToViewMyProfilesViewState()

    data class ErrorState(val message: String) : AllowedToViewMyProfilesViewState()
    data class WarningState(val message: String) : AllowedToViewMyProfilesViewState()
    data class ActionSuccessState(val item: WaitingProfileShare) :
        AllowedToViewMyProfilesViewState()
}
