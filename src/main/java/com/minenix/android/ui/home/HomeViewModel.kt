/*
 * Loads the signed-in person, then that person's related persons, and separately a hospital list,
 * turning each request's LOADING, SUCCESS and ERROR statuses into HomeViewState values on one
 * observable stream. Every subscription is added to compositeDisposable. A successful person fetch
 * stores the person in SessionManager and then starts the sub-person fetch. Hospitals are kept in
 * a private list and, on success, ranked by distance from the last location given to
 * updateLocation, or by name when no location is known.
 */
package com.minenix.android.ui.home

import android.location.Location
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.Hospital
import com.minenix.android.data.models.Person
import com.minenix.android.data.models.PersonRelation
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads
import com.minenix.android.utils.helper.LocationHelper

class HomeViewModel : BaseViewModel() {
    private val viewState = MutableLiveData<HomeViewState>()
    val getViewState: LiveData<HomeViewState> = viewState

    /**
     * Replaced wholesale on each successful hospital fetch; the sort posts a sorted copy, so this
     * list keeps the server's order while its distance fields are overwritten.
     */
    private val hospitalList = mutableListOf<Hospital>()

    private val location = MutableLiveData<Location>()

    private val getLocation: LiveData<Location> = location

    private fun updateHospitalList(list: List<Hospital>){
        hospitalList.clear()
        hospitalList.addAll(list)
    }

    /**
     * postValue applies the value later on the main thread, so a hospital sort running right after
     * this call can still see the previous location or none.
     */
    fun updateLocation(location: Location) {
        this.location.postValue(location)
    }

    fun requestGetPerson(personId: String?) {
        compositeDisposable.addAll(
            remoteDataSource.getPerson(SessionManager.token, personId).applyThreads().subscribe {
                when (it.status) {
                    Status.LOADING -> viewState.postValue(HomeViewState.LoadingState)
                    Status.SUCCESS -> it.data!!.apply {
                        savePerson(result)
                        // Chained here so the sub-person request starts only after the current
                        // person is stored.
                        requestGetSubPersons()
                    }
                    Status.ERROR -> viewState.postValue(HomeViewState.ErrorState(it.message!!))
                }
            }
        )
    }

    fun requestGetSubPersons() {
        compositeDisposable.addAll(
            remoteDataSource.getSubPersons(SessionManager.token,SessionManager.personId).applyThreads().subscribe {
                when (it.status) {
                    Status.SUCCESS -> it.data!!.apply {
                        saveSubPersons(result)
                        // Ignoring LOADING keeps the LoadingState from requestGetPerson showing
                        // until this success or error arrives.
                        viewState.postValue(HomeViewState.SuccessState)
                    }
                    Status.ERROR -> viewState.postValue(HomeViewState.ErrorState(it.message!!))
                    else -> {}
                }
            }
        )
    }

    fun requestGetHospitalsWithMapping() {
        compositeDisposable.addAll(
            remoteDataSource.getHospitalsWithMapping(
                "Basic " + Base64.encodeToString("API_USER:API_PASSWORD".toByteArray(), Base64.DEFAULT).replace("\n", "")
            ).applyThreads().subscribe {
                when (it.status) {
                    Status.LOADING -> viewState.postValue(HomeViewState.HospitalsLoadingState)
                    Status.SUCCESS -> it.data!!.apply {
                        updateHospitalList(result)
                        sortHospitalsByDistance()
                    }
                    Status.ERROR -> viewState.postValue(HomeViewState.ErrorState(it.message!!))
                }
            }
        )
    }

    private fun sortHospitalsByDistance() {
        if (getLocation.value != null) {
            hospitalList.forEach {
                // A null hospital coordinate becomes 0.0, so that hospital's distance is computed
                // as if it sat at latitude 0, longitude 0.
                it.distance = LocationHelper.calculateDistanceBetween(
                    getLocation.value?.latitude ?: 0.0, getLocation.value?.longitude ?: 0.0,
                    it.latitude?.toDouble() ?: 0.0, it.longitude?.toDouble() ?: 0.0
                )
            }
            // sortedBy is stable and ascending, so equal distances keep the server's order, and
            // the nearest hospital comes first.
            val sortedList = hospitalList.sortedBy { hospital -> hospital.distance }.toMutableList()
            viewState.postValue(HomeViewState.LocationChangedState(sortedList))
        } else {
            // Without a known location, hospitals are ordered by name instead
            val sortedList = hospitalList.sortedBy { hospital -> hospital.facilityName }.toMutableList()
            viewState.postValue(HomeViewState.LocationChangedErrorState(sortedList))
        }
    }

    private fun savePerson(person: Person?) {
        SessionManager.updateCurrentPerson(person)
    }

    private fun saveSubPersons(personRelations: List<PersonRelation>?) {
        SessionManager.updateSubPersons(personRelations)
    }

}
