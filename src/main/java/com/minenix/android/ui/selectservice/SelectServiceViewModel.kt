/*
 * Holds the state behind a service picker and publishes what to show through the view-state
 * LiveData. The selected hospitals and doctor are set first, because requestGetMedicalServices
 * builds its request from them. The fetched services are kept in serviceList, while the selection
 * is kept apart as a list of service ids, so it can be applied again to any new or filtered list.
 * filterServices and clear work only on the stored serviceList, so they have something to show
 * only after a successful fetch.
 */
package com.minenix.android.ui.selectservice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.AppointmentHospital
import com.minenix.android.data.models.Doctor
import com.minenix.android.data.models.Service
import com.minenix.android.network.requests.appointmentrequests.GetMedicalServicesRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class SelectServiceViewModel : BaseViewModel() {

    private val _viewState = MutableLiveData<SelectServicesViewState>()
    val getViewState: LiveData<SelectServicesViewState> get() = _viewState

    private val selectedHospitals = arrayListOf<AppointmentHospital>()
    fun updateSelectedHospitals(list: List<AppointmentHospital>) {
        selectedHospitals.clear()
        selectedHospitals.addAll(list)
    }

    private val serviceList = arrayListOf<Service>()

    private fun updateServiceList(list: List<Service>) {
        serviceList.clear()
        serviceList.addAll(list)
    }

    /**
     * The selection is stored as ids rather than Service objects, so it carries over to lists
     * fetched later by matching medicalServiceId.
     */
    private val selectedServiceIds = arrayListOf<String>()

    /**
     * Results follow the order of serviceList, not the order of selection, and any stored id with
     * no match in the current list is left out.
     */
    fun getSelectedServices(): ArrayList<Service> {
        val selectedServices = arrayListOf<Service>()

        for (service in serviceList) {
            if (selectedServiceIds.contains(service.medicalServiceId)) {
                selectedServices.add(service)
            }
        }
        return selectedServices
    }

    /**
     * Replaces the whole selection with the ids of the flagged services; for example, three
     * services where only the second is flagged leave exactly one id.
     */
    fun updateSelectedServices(list: List<Service>) {
        selectedServiceIds.clear()

        for (service in list) {
            if (service.selected) {
                selectedServiceIds.add(service.medicalServiceId)
            }
        }
    }

    fun addToSelectedServices(medicalServiceId: String) {
        selectedServiceIds.add(medicalServiceId)
    }

    fun removeFromSelectedServices(medicalServiceId: String) {
        selectedServiceIds.remove(medicalServiceId)
    }

    private var selectedDoctor: Doctor? = null
    fun getSelectedDoctor() : Doctor? = selectedDoctor

    fun updateSelectedDoctor(doctor: Doctor?) {
        this.selectedDoctor = doctor
    }

    private val _query = MutableLiveData<String>()
    val getQuery: LiveData<String> get() = _query
    fun updateQuery(query: String) {
        _query.postValue(query)
    }

    /**
     * The hospitals' facility ids are joined with commas, so facilities "a" and "b" are sent as
     * "a,b"; the subscription goes into compositeDisposable.
     */
    fun requestGetMedicalServices(isRefresh: Boolean = false) {
        compositeDisposable.addAll(
            remoteDataSource.getMedicalServices(
                SessionManager.token,
                GetMedicalServicesRequest(
                    selectedDoctor?.doctorCode,
                    facilityId = selectedHospitals.joinToString(",") { it.facilityId }
                ))
                .applyThreads()
                .subscribe() { result ->

                    when (result.status) {

                        Status.LOADING -> {
                            _viewState.postValue(SelectServicesViewState.LoadingState)
                        }

                        Status.SUCCESS -> {
                            val list = result.data!!.result
                            updateServiceList(list)

                            // A refresh goes through filterServices, so the current query and the
                            // selection are both applied; otherwise the full unfiltered list is
                            // shown with the selection marked on it.
                            if (isRefresh) {
                                filterServices()
                            } else {
                                for (id in selectedServiceIds) {
                                    val service = list.firstOrNull { it.medicalServiceId == id }
                                    service?.selected = true
                                }
                                _viewState.postValue(SelectServicesViewState.SuccessState(list))
                            }

                        }

                        Status.ERROR -> {
                            _viewState.postValue(SelectServicesViewState.ErrorState(result.message!!))
                        }
                    }
                })
    }

    /**
     * Clears both the ids and the flags on the stored Service objects, then posts the list again
     * so the rows show as unchecked.
     */
    fun clear() {
        selectedServiceIds.clear()
        for (service in serviceList) {
            service.selected = false
        }

        filterServices()
    }

    /**
     * Matches on a case-insensitive substring, so the query "ray" keeps "X-Ray". Flags are only
     * ever set to true here and never reset.
     */
    fun filterServices() {
        var list = if (!_query.value.isNullOrEmpty()) {
            serviceList.filter {
                it.medicalServiceName.lowercase().contains(_query.value!!.lowercase())
            }.toMutableList()
        } else {
            serviceList.toMutableList()
        }

        // Only services that pass the filter are marked, but ids hidden by the query stay in
        // selectedServiceIds.
        for (id in selectedServiceIds) {
            val service = list.firstOrNull { it.medicalServiceId == id }
            service?.selected = true
        }

        _viewState.postValue(SelectServicesViewState.SuccessState(list))
    }
}
