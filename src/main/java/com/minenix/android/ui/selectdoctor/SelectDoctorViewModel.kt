/*
 * Keeps the chosen hospitals and services, loads the matching doctors, and publishes loading,
 * success or error states to the screen through LiveData. Call the update methods for selections
 * before requestGetDoctors, because the request reads them at call time. A successful load
 * replaces the cached doctor list. filterDoctors then narrows that cache by the query, matching on
 * full name. updateQuery posts its value, so the new value arrives later on the main thread, while
 * filterDoctors reads query.value as it is when called.
 */
package com.minenix.android.ui.selectdoctor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.AppointmentHospital
import com.minenix.android.data.models.Doctor
import com.minenix.android.data.models.Service
import com.minenix.android.network.requests.appointmentrequests.GetDoctorsRequest
import com.minenix.android.network.responses.appointmentresponses.GetDoctorsResponse
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class SelectDoctorViewModel : BaseViewModel() {
    private val viewState: MutableLiveData<SelectDoctorViewState> = MutableLiveData()
    val getViewState: LiveData<SelectDoctorViewState> get() = viewState

    /**
     * Selections are copied into these lists, so later edits to the caller's list do not change
     * the next request.
     */
    private val selectedHospitals: MutableList<AppointmentHospital> = mutableListOf()
    private val selectedServices: MutableList<Service> = mutableListOf()
    private val doctorList: MutableList<Doctor> = mutableListOf()
    private val query: MutableLiveData<String> = MutableLiveData()
    val getQuery: LiveData<String> get() = query

    fun updateSelectedHospitals(list: MutableList<AppointmentHospital>) {
        selectedHospitals.clear()
        selectedHospitals.addAll(list)
    }

    fun updateSelectedServices(list: MutableList<Service>) {
        selectedServices.clear()
        selectedServices.addAll(list)
    }

    private fun updateDoctorList(list: MutableList<Doctor>) {
        doctorList.clear()
        doctorList.addAll(list)
    }

    fun updateQuery(query: String) {
        this.query.postValue(query)
    }

    fun requestGetDoctors(isRefresh: Boolean = false) {
        // Ids are joined with commas: hospitals with ids 4 and 9 give "4,9". The subscription is
        // added to compositeDisposable.
        compositeDisposable.addAll(
            remoteDataSource.getDoctors(
                SessionManager.token,
                GetDoctorsRequest(
                    selectedHospitals.joinToString(separator = ",") { it.facilityId },
                    selectedServices.joinToString(separator = ",") { it.medicalServiceId }
                )
            ).applyThreads().subscribe {
                when (it.status) {
                    Status.LOADING -> {
                        viewState.postValue(SelectDoctorViewState.LoadingState)
                    }
                    Status.SUCCESS -> {
                        // On SUCCESS, data is asserted non-null; a null here throws inside the
                        // subscriber.
                        val result = it.data!!.result.toMutableList()
                        updateDoctorList(result)
                        // On refresh, keep the current search query applied to the new list
                        if (isRefresh) {
                            filterDoctors()
                        } else {
                            // A first load shows the full list, even if a query is already set.
                            viewState.postValue(SelectDoctorViewState.SuccessState(result))
                        }
                    }
                    Status.ERROR -> {
                        viewState.postValue(SelectDoctorViewState.ErrorState(it.message!!))
                    }
                    else -> Unit
                }
            }
        )
    }

    /**
     * An unset or empty query yields a copy of the whole cache. Otherwise the match is a substring
     * test that ignores case: "ann" matches "Joanna Smith". The copy keeps the posted list apart
     * from doctorList, which the next load clears.
     */
    fun filterDoctors() =
        viewState.postValue(
            SelectDoctorViewState.SuccessState(
                if (query.value.isNullOrEmpty()) {
                    doctorList.toMutableList()
                } else {
                    doctorList.filter {
                        it.doctorFullName.lowercase()
                            .contains(query.value!!.lowercase())
                    }.toMutableList()
                }
            )
        )
}
