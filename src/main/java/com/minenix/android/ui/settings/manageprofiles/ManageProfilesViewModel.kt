/*
 * Loads the current person and their sub-persons from the remote source, deletes sub-persons, and
 * reports each stage to the screen as a ManageProfilesViewState. Each request runs through
 * applyThreads, and its subscription is added to compositeDisposable. Results go into
 * SessionManager before any success state is posted. A successful person load leads straight into
 * a sub-person load that hides its own loading state. The screen therefore sees one loading phase
 * that ends in SuccessState. The sub-person and delete calls read the token and personId from
 * SessionManager, so a session must already exist.
 */
package com.minenix.android.ui.settings.manageprofiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.Person
import com.minenix.android.data.models.PersonRelation
import com.minenix.android.data.models.Resource
import com.minenix.android.network.requests.personrequests.DeleteSubPersonRequest
import com.minenix.android.network.responses.personresponses.DeleteSubPersonResponse
import com.minenix.android.network.responses.personresponses.GetPersonResponse
import com.minenix.android.network.responses.personresponses.GetSubPersonsResponse
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class ManageProfilesViewModel : BaseViewModel() {

    private val _viewState = MutableLiveData<ManageProfilesViewState>()
    /**
     * Every update uses postValue, so subscriber callbacks can emit from any thread. Posts made in
     * quick succession can merge, and then only the last one reaches observers.
     */
    val getViewState: LiveData<ManageProfilesViewState> = _viewState

    /**
     *  REQUESTS ZONE
     */

    fun requestGetPerson(personId: String?) {
        compositeDisposable.addAll(
            remoteDataSource.getPerson(SessionManager.token, personId)
                .applyThreads()
                .subscribe { resource: Resource<GetPersonResponse> ->
                    when (resource.status) {

                        Status.LOADING -> {
                            _viewState.postValue(ManageProfilesViewState.LoadingState)
                        }

                        Status.SUCCESS -> {
                            resource.data!!.run {
                                // The person is stored before sub-persons are requested. No
                                // SuccessState is posted here; the chained call posts it after the
                                // sub-persons are saved.
                                savePerson(result)

                                // Passing false means the LoadingState already posted by this
                                // request stays the only loading emission in the chain.
                                requestGetSubPersons(isLoadingWillShow = false)
                            }
                        }

                        Status.ERROR -> {
                            _viewState.postValue(ManageProfilesViewState.ErrorState(resource.message!!))
                        }
                    }
                }
        )
    }

    /**
     * isLoadingWillShow hides only the LOADING post; SUCCESS and ERROR are always posted. The
     * sub-persons fetched belong to SessionManager.personId, not to any personId passed to
     * requestGetPerson.
     */
    fun requestGetSubPersons(isLoadingWillShow: Boolean = true) {
        compositeDisposable.addAll(
            remoteDataSource.getSubPersons(SessionManager.token, SessionManager.personId)
                .applyThreads()
                .subscribe { resource: Resource<GetSubPersonsResponse> ->
                    when (resource.status) {

                        Status.LOADING -> {
                            if (isLoadingWillShow) {
                                _viewState.postValue(ManageProfilesViewState.LoadingState)
                            }
                        }

                        Status.SUCCESS -> {
                            resource.data!!.run {
                                // Saving before SuccessState is posted means observers that read
                                // SessionManager on success already see the new list.
                                saveSubPersons(result)

                                _viewState.postValue(ManageProfilesViewState.SuccessState)
                            }
                        }

                        Status.ERROR -> {
                            _viewState.postValue(ManageProfilesViewState.ErrorState(resource.message!!))
                        }
                    }
                }
        )
    }

    /**
     * The request names SessionManager.personId as the parent and subPersonId as the profile to
     * remove.
     */
    fun requestDeleteSubPerson(subPersonId: String) {
        compositeDisposable.add(
            remoteDataSource.deleteSubPerson(
                SessionManager.token,
                DeleteSubPersonRequest(SessionManager.personId, subPersonId)
            ).applyThreads()
                .subscribe { resource: Resource<DeleteSubPersonResponse> ->
                    when (resource.status) {

                        Status.LOADING -> {
                            _viewState.postValue(ManageProfilesViewState.LoadingState)
                        }

                        Status.SUCCESS -> {
                            resource.data!!.run {

                                // If success is true, DeletePersonState carries the caller's id so
                                // the screen can drop that entry itself. The sub-person list is
                                // not fetched again.
                                if (this.success) {
                                    _viewState.postValue(ManageProfilesViewState.DeletePersonState(subPersonId))
                                }

                                if (!this.success) {
                                    // If success is false, the server's resultText becomes a
                                    // warning rather than an error, and that text may be null.
                                    _viewState.postValue(ManageProfilesViewState.WarningState(this.resultText))
                                }
                            }
                        }

                        Status.ERROR -> {
                            _viewState.postValue(ManageProfilesViewState.ErrorState(resource.message!!))
                        }
                    }
                }
        )
    }


    /**
     * HANDLE ZONE
     */

    private fun savePerson(person: Person) {
        SessionManager.updateCurrentPerson(person)
    }

    private fun saveSubPersons(subPersons: List<PersonRelation>) {
        SessionManager.updateSubPersons(subPersons)
    }
}
