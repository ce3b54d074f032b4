/*
 * Drives a settings screen that lists the people allowed to view the user's profiles and the
 * profile-share requests still waiting, and lets the user delete, approve or deny them. Each
 * public method subscribes to a remote call and maps the Resource status (LOADING, SUCCESS or
 * ERROR) to a view state. It adds the subscription to the shared compositeDisposable. All public
 * methods post to the same viewState, so the observer sees states from list loads, deletes and
 * approve/deny calls in the order they are posted. The session token and the master person id are
 * read from SessionManager at each call.
 */
package com.minenix.android.ui.settings.profileaccess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.Resource
import com.minenix.android.data.models.WaitingProfileShare
import com.minenix.android.network.requests.personrequests.DeleteMasterPersonRequest
import com.minenix.android.network.requests.personrequests.SharedSubPersonWatchRequest
import com.minenix.android.network.responses.personresponses.DeleteMasterPersonResponse
import com.minenix.android.network.responses.personresponses.GetMasterPersonsResponse
import com.minenix.android.network.responses.personresponses.GetMasterPersonsResponseItem
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

import io.reactivex.Observable

class ManageProfileAccessViewModel: BaseViewModel() {
    /**
     * This is the single backing state for every request in this class and is exposed read-only
     * through getViewState. Because every write uses postValue, it can be set from any thread.
     * Values posted in quick succession may be merged so that only the latest reaches the
     * observer.
     */
    private val viewState = MutableLiveData<AllowedToViewMyProfilesViewState>()
    val getViewState: LiveData<AllowedToViewMyProfilesViewState> = viewState

    /**
     * Loads the master persons for the session's master person. If there is none in the session,
     * the fallback id is still sent.
     */
    fun request() {
        val personId = SessionManager.masterPerson?.personId ?: ""
        compositeDisposable.addAll(
            getMasterPersons(personId).applyThreads().subscribe { resource ->
                when(resource.status) {
                    Status.LOADING -> {
                        viewState.postValue(AllowedToViewMyProfilesViewState.LoadingState)
                    }
                    Status.SUCCESS -> {
                        // A missing or empty list gets its own empty state. Any
                        // other list is sent on as it is.
                        if (resource.data?.masterPersons.isNullOrEmpty()) {
                            viewState.postValue(AllowedToViewMyProfilesViewState.EmptySuccessState)
                        } else {
                            // The !! holds here because the check above has already ruled out a
                            // null or empty list.
                            viewState.postValue(AllowedToViewMyProfilesViewState.SuccessState(resource.data?.masterPersons!!))
                        }
                    }
                    Status.ERROR -> {
                        // ErrorState carries the Resource message, which this branch requires to
                        // be non-null.
                        viewState.postValue(AllowedToViewMyProfilesViewState.ErrorState(resource.message!!))
                    }
                }
            }
        )
    }

    /**
     * Deletes by item.id. On success the state carries the original item rather than a reloaded
     * list, so the observer has to drop that item from what it shows.
     */
    fun requestDelete(item: GetMasterPersonsResponseItem) {
        compositeDisposable.addAll(
            deleteMasterPerson(DeleteMasterPersonRequest(item.id)).applyThreads().subscribe { resource ->
                when(resource.status) {
                    Status.LOADING -> {
                        viewState.postValue(AllowedToViewMyProfilesViewState.LoadingState)
                    }
                    Status.SUCCESS -> {
                        val response = resource.data!!
                        // A call can come back with SUCCESS status but still report success false.
                        // That case becomes WarningState with the server's resultText, or an empty
                        // text when resultText is null.
                        if (response.success) {
                            viewState.postValue(AllowedToViewMyProfilesViewState.DeleteSuccessState(item))
                        } else {
                            viewState.postValue(AllowedToViewMyProfilesViewState.WarningState(response.resultText ?: ""))
                        }
                    }
                    Status.ERROR -> {
                        viewState.postValue(AllowedToViewMyProfilesViewState.ErrorState(resource.message!!))
                    }
                }
            })
    }

    /**
     * Loads the waiting profile-share requests for the session's master person.
     */
    fun getPendingRequests() {
        val personId = SessionManager.masterPerson?.personId ?: ""
        compositeDisposable.addAll(
            remoteDataSource.getWaitingProfileShareRequest(SessionManager.token, personId).applyThreads().subscribe { resource ->
                when(resource.status) {
                    Status.LOADING -> {
                        viewState.postValue(AllowedToViewMyProfilesViewState.LoadingState)
                    }
                    Status.SUCCESS -> {
                        // Only a non-null, empty result gives the empty state. A null data or
                        // result falls to the else branch and is posted as a PendingRequestsState
                        // with an empty list.
                        if (resource.data?.result?.isEmpty() == true) {
                            viewState.postValue(AllowedToViewMyProfilesViewState.EmptyPendingRequestsState)
                        } else {
                            viewState.postValue(AllowedToViewMyProfilesViewState.PendingRequestsState(resource.data?.result ?: emptyList()))
                        }
                    }
                    Status.ERROR -> {
                        viewState.postValue(AllowedToViewMyProfilesViewState.ErrorState(resource.message!!))
                    }
                }
            })
    }


    /**
     * Deny and approve build the same request from personId and mergeId converted to Int. Both
     * report success only as ActionSuccessState(item), so the state alone does not say which
     * action finished.
     */
    fun requestDeny(item: WaitingProfileShare) {
        compositeDisposable.addAll(
            remoteDataSource.denySubPersonWatchRequest(SessionManager.token, SharedSubPersonWatchRequest(item.personId, item.mergeId.toInt())).applyThreads().subscribe { resource ->
                when(resource.status) {
                    Status.LOADING -> {
                        viewState.postValue(AllowedToViewMyProfilesViewState.LoadingState)
                    }
                    Status.SUCCESS -> {
                        viewState.postValue(AllowedToViewMyProfilesViewState.ActionSuccessState(item))
                    }
                    Status.ERROR -> {
                        viewState.postValue(AllowedToViewMyProfilesViewState.ErrorState(resource.message!!))
                    }
                }
            })
    }

    fun requestApprove(item: WaitingProfileShare) {
        compositeDisposable.addAll(
            remoteDataSource.approveSubPersonWatchRequest(SessionManager.token, SharedSubPersonWatchRequest(item.personId, item.mergeId.toInt())).applyThreads().subscribe { resource ->
                when(resource.status) {
                    Status.LOADING -> {
                        viewState.postValue(AllowedToViewMyProfilesViewState.LoadingState)
                    }
                    Status.SUCCESS -> {
                        viewState.postValue(AllowedToViewMyProfilesViewState.ActionSuccessState(item))
                    }
                    Status.ERROR -> {
                        viewState.postValue(AllowedToViewMyProfilesViewState.ErrorState(resource.message!!))
                    }
                }
            })
    }

    /**
     * These are thin wrappers that add the session token to the remote call.
     */
    private fun getMasterPersons(mainPersonId: String): Observable<Resource<GetMasterPersonsResponse>> {
        return remoteDataSource
            .getMasterPersons(SessionManager.token, mainPersonId)
    }

    private fun deleteMasterPerson(deleteMasterPersonRequest: DeleteMasterPersonRequest): Observable<Resource<DeleteMasterPersonResponse>> {
        return remoteDataSource
            .deleteMasterPerson(SessionManager.token, deleteMasterPersonRequest)
    }
}
