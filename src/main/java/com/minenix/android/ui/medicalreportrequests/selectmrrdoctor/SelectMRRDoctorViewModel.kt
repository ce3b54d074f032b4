/*
 * Loads the care providers for the signed-in person's selected visit and publishes them to the
 * screen as view states, with optional name filtering. requestGetDoctors sends the session token,
 * patient id and visit number to the remote source. On success it caches the result in doctorList
 * and posts it. filterDoctors later reads the current query and posts the matching subset of that
 * cache without another request. updateSelectedVisit should run before requestGetDoctors, since
 * the request reads the visit at call time.
 */
package com.minenix.android.ui.medicalreportrequests.selectmrrdoctor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.Doctor
import com.minenix.android.data.models.PatientAdmission
import com.minenix.android.data.models.Resource
import com.minenix.android.network.requests.mrrrequests.GetCareProviderByPatientVisitRequest
import com.minenix.android.network.responses.mrrresponses.GetCareProviderByPatientVisitResponse
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class SelectMRRDoctorViewModel : BaseViewModel() {

    private val _viewState = MutableLiveData<SelectMRRDoctorViewState>()
    val getViewState: LiveData<SelectMRRDoctorViewState> = _viewState

    /**
     * Read when requestGetDoctors builds its request, so a null visit sends a null visit number.
     */
    var selectedVisit: PatientAdmission? = null
        private set

    fun updateSelectedVisit(value: PatientAdmission?) {
        selectedVisit = value
    }

    /**
     * Last fetched doctors, replaced on each successful response, so filtering never needs a
     * network call.
     */
    private val doctorList: MutableList<Doctor> = mutableListOf()

    private fun updateDoctorList(list: List<Doctor>) {
        doctorList.clear()
        doctorList.addAll(list)
    }

    private val _query = MutableLiveData<String>()
    val getQuery: LiveData<String> = _query

    /**
     * postValue applies asynchronously, so a filterDoctors call right after may still see the
     * previous query.
     */
    fun updateQuery(query: String) {
        _query.postValue(query)
    }

    fun requestGetDoctors(isRefresh: Boolean = false) {

        compositeDisposable.addAll(
            remoteDataSource.getCareProviderByPatientVisit(
                SessionManager.token,
                GetCareProviderByPatientVisitRequest(
                    SessionManager.currentPerson?.patientId,
                    selectedVisit?.visitNo
                )
            )
                .applyThreads()
                .subscribe { resource: Resource<GetCareProviderByPatientVisitResponse> ->
                    when (resource.status) {
                        Status.LOADING -> {
                            _viewState.postValue(SelectMRRDoctorViewState.LoadingState)
                        }
                        Status.SUCCESS -> {
                            // The cache is updated before posting so that filterDoctors filters
                            // the new result.
                            resource.data!!.result.let {
                                updateDoctorList(it)
                                // On refresh, re-apply the current search query instead of showing the full list
                                if (isRefresh) filterDoctors() else _viewState.postValue(SelectMRRDoctorViewState.SuccessState(it))
                            }
                        }
                        Status.ERROR -> {
                            _viewState.postValue(
                                SelectMRRDoctorViewState.ErrorState(resource.message!!)
                            )
                        }
                        else -> {}
                    }
                }
        )
    }

    /**
     * Matching ignores case: query "AN" keeps "Ana Lee" and "Dan Ray". A null or empty query posts
     * a copy of the whole cached list.
     */
    fun filterDoctors() {
        _viewState.postValue(
            SelectMRRDoctorViewState.SuccessState(
                _query.value.let { query ->
                    if (!query.isNullOrEmpty()) {
                        doctorList
                            .filter {
                                it.doctorFullName.lowercase()
                                    .contains(query.lowercase())
                            }.toMutableList()
                    } else {
                        doctorList.toMutableList()
                    }
                }
            )
        )
    }

}
