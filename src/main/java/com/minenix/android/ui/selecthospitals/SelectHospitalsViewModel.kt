/*
 * Holds the state behind a hospital picker: the hospitals from the last fetch, the facility ids
 * the user ticked, the chosen services and doctor, and a search query. requestGetHospitals fetches
 * hospitals for the doctor code and comma-joined service ids, then publishes Loading, Success or
 * Error through getViewState. Selection is kept as facility ids rather than objects, so it
 * outlives a reload. After each fetch or filter, matching hospitals get their selected flag set
 * again.
 */
package com.minenix.android.ui.selecthospitals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.AppointmentHospital
import com.minenix.android.data.models.Doctor
import com.minenix.android.data.models.Service
import com.minenix.android.network.requests.appointmentrequests.GetHospitalsRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

import java.util.ArrayList
import java.util.Locale

class SelectHospitalsViewModel : BaseViewModel() {
    /**
     * Its doctorCode is sent with the request, or null when no doctor is set.
     */
    var selectedDoctor: Doctor? = null
        private set

    private val _viewState = MutableLiveData<SelectHospitalsViewState>()
    val getViewState = _viewState as LiveData<SelectHospitalsViewState>

    private val hospitalList = mutableListOf<AppointmentHospital>()
    /**
     * May hold duplicates, since adding does not check for an existing id; contains-based lookups
     * are unaffected.
     */
    private var selectedHospitalIds = arrayListOf<String>()
    private val selectedServices = mutableListOf<Service>()

    private val _query = MutableLiveData<String>()
    val getQuery = _query as LiveData<String>


    private fun updateHospitalList(hospitals: List<AppointmentHospital>) {
        hospitalList.clear()
        hospitalList.addAll(hospitals)
    }

    /**
     * Keeps the fetched order, not the selection order, and drops ids missing from the current
     * list; e.g. ids [B, A] over hospitals [A, B, C] give [A, B].
     */
    fun getSelectedHospitals(): ArrayList<AppointmentHospital> {
        val filteredList = arrayListOf<AppointmentHospital>()
        hospitalList.forEach {
            if (selectedHospitalIds.contains(it.facilityId)) {
                filteredList.add(it)

            }
        }
        return filteredList
    }

    /**
     * Replaces all ids with those of items whose selected flag is true.
     */
    fun updateSelectedHospitals(list: List<AppointmentHospital>) {
        selectedHospitalIds.clear()
        list.forEach {
            if (it.selected)
                selectedHospitalIds.add(it.facilityId)
        }
    }

    fun addToSelectedHospitals(facilityId: String) {
        selectedHospitalIds.add(facilityId)
    }

    fun removeFromSelectedHospitals(facilityId: String) {
        // Removes only the first occurrence of a duplicated id.
        selectedHospitalIds.remove(facilityId)
    }

    fun updateSelectedServices(list: List<Service>) {
        selectedServices.clear()
        selectedServices.addAll(list)
    }

    fun updateSelectedDoctor(doctor: Doctor?) {
        this.selectedDoctor = doctor
    }

    /**
     * postValue delivers later on the main thread, so filterHospitals sees the new query only
     * after delivery.
     */
    fun updateQuery(query: String) {
        _query.postValue(query)
    }


    /**
     * When isRefresh is true the result is narrowed by the current query; otherwise the full list
     * is published.
     */
    fun requestGetHospitals(isRefresh: Boolean = false) {
        compositeDisposable.addAll(remoteDataSource
                .getHospitals(
                        SessionManager.token,
                        GetHospitalsRequest(
                                selectedDoctor?.doctorCode,
                                selectedServices.joinToString(",") { it.medicalServiceId }
                        )
                )
                .applyThreads()
                .subscribe {
                    when (it.status) {
                        Status.LOADING -> {
                            _viewState.postValue(SelectHospitalsViewState.LoadingState)
                        }
                        Status.SUCCESS -> {
                            // A SUCCESS result is expected to carry data.
                            val hospitals = it.data!!.result
                            updateHospitalList(hospitals)
                            if (isRefresh) {
                                filterHospitals()
                            } else {
                                // Restore selection state on the freshly loaded hospitals
                                for (id in selectedHospitalIds) {
                                    // Only sets flags to true; hospitals that are not in the id
                                    // list keep whatever flag they arrived with.
                                    hospitals.find {
                                        it.facilityId == id
                                    }?.selected = true
                                }
                                _viewState.postValue(SelectHospitalsViewState.SuccessState(hospitals))
                            }
                        }
                        Status.ERROR -> {
                            _viewState.postValue(SelectHospitalsViewState.ErrorState(it.message!!))
                        }
                    }
                }
        )
    }

    /**
     * Unticks every loaded hospital and republishes the list under the current query.
     */
    fun clear() {
        selectedHospitalIds.clear()
        hospitalList.forEach {
            it.selected = false
        }
        filterHospitals()
    }


    fun filterHospitals() {
        // Matches a case-insensitive substring using the root locale, so query "gen" matches
        // "General Clinic".
        val updatedList = if (!_query.value.isNullOrEmpty()) {
            hospitalList.filter { hospital ->
                hospital.facilityName.lowercase(Locale.ROOT).contains(_query.value!!.lowercase(Locale.ROOT))
            }.toMutableList()
        } else {
            // Copies the list but shares the hospital objects, so the flags set below also change
            // hospitalList.
            hospitalList.toMutableList()
        }
        for (id in selectedHospitalIds) {
            updatedList.find {
                it.facilityId == id
            }?.selected = true
        }
        _viewState.postValue(
                SelectHospitalsViewState.SuccessState(
                        updatedList
                )
        )
    }

}
