/*
 * Fetches the current patient's admissions and turns each result status into a view state on a
 * LiveData that the screen observes. request() builds the call from SessionManager's token and the
 * current person's patient id, runs it through applyThreads, and adds the subscription to the
 * inherited compositeDisposable.
 */
package com.minenix.android.ui.medicalreportrequests.selectvisit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.network.requests.mrrrequests.GetAllPatientAdmissionsRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class SelectVisitViewModel : BaseViewModel() {

    private val mutableViewState = MutableLiveData<SelectVisitViewState>()
    /**
     * Exposed as read-only LiveData so only this view model can post states.
     */
    val getViewState: LiveData<SelectVisitViewState> = mutableViewState

    fun request() {
        compositeDisposable.add(remoteDataSource.getAllPatientAdmissions(
                SessionManager.token,
                GetAllPatientAdmissionsRequest(SessionManager.currentPerson?.patientId)).applyThreads()
                .subscribe {
                    when(it.status) {
                        Status.LOADING -> {
                            // postValue works from any thread; if several states post before the
                            // main thread runs, observers may see only the last.
                            mutableViewState.postValue(SelectVisitViewState.LoadingState)
                        }
                        Status.SUCCESS -> {
                            it.data!!.let { response ->
                                if(response.success){
                                    // A null result list becomes an empty list, so the screen gets
                                    // a SuccessState with no visits.
                                    mutableViewState.postValue(SelectVisitViewState.SuccessState(response.result ?: emptyList()))
                                } else {
                                    // The server answered but reported failure; its resultText,
                                    // possibly null, becomes the warning.
                                    mutableViewState.postValue(SelectVisitViewState.WarningState(response.resultText))
                                }
                            }
                        }
                        Status.ERROR -> {
                            mutableViewState.postValue(SelectVisitViewState.ErrorState(it.message!!))
                        }
                        else -> {
                            // Other statuses leave the view state unchanged
                        }
                    }
                })
    }
}
