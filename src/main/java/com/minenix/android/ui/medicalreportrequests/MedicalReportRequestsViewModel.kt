/*
 * Loads the medical report requests of the session's current person and exposes the outcome as one
 * observable view state. request() calls the remote data source with the session token and patient
 * id, turns each emitted status into a state, and posts it to viewState. The subscription is kept
 * in the inherited compositeDisposable.
 */
package com.minenix.android.ui.medicalreportrequests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.network.requests.mrrrequests.GetAllMrrByPatientRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class MedicalReportRequestsViewModel : BaseViewModel(){

    private val viewState = MutableLiveData<MedicalReportRequestsViewState>()
    val getViewState: LiveData<MedicalReportRequestsViewState> = viewState

    fun request() {
        compositeDisposable.addAll(
            remoteDataSource.getAllMrrByPatient(SessionManager.token,
                GetAllMrrByPatientRequest(patientId = SessionManager.currentPerson?.patientId))
                .applyThreads().subscribe{
                    when(it.status) {
                        Status.LOADING -> {
                            viewState.postValue(MedicalReportRequestsViewState.LoadingState)
                        }
                        Status.SUCCESS -> {
                            val result = it.data!!
                            // A SUCCESS status whose body reports success false is treated as a
                            // server-side refusal and becomes a warning carrying resultText, not
                            // an error.
                            if (result.success) {
                                // A null result list is posted as an empty list, so the screen
                                // gets a list either way.
                                viewState.postValue(MedicalReportRequestsViewState.SuccessState(mrrList = result.result ?: emptyList()))
                            } else {
                                viewState.postValue(MedicalReportRequestsViewState.WarningState(message = result.resultText))
                            }
                        }
                        Status.ERROR -> viewState.postValue(MedicalReportRequestsViewState.ErrorState(message = it.message!!))

                    }
                }
        )
    }
}
