/*
 * Fetches every measurement type for the session token, keeps only entries whose hasValue is true,
 * and reports the outcome as a HealthTrackerViewState through read-only LiveData. Each request()
 * call adds its subscription to compositeDisposable, and every status it emits maps to loading,
 * success or error.
 */
package com.minenix.android.ui.healthtracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.MeasurementType
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class HealthTrackerViewModel : BaseViewModel(){
    private val viewState = MutableLiveData<HealthTrackerViewState>()
    val getViewState = viewState as LiveData<HealthTrackerViewState>

    private val measurementList = ArrayList<MeasurementType>()
    /**
     * This is the same ArrayList seen through a read-only type, not a copy, so it shows each later
     * update.
     */
    val myMeasurementList:List<MeasurementType> = measurementList

    private fun updateMyMeasurementList(list: List<MeasurementType>) {
        measurementList.let {
            it.clear()
            it.addAll(list)
        }
    }

    fun request() {
        compositeDisposable.addAll(

            remoteDataSource.getAllMeasurementTypes(SessionManager.token)
                .applyThreads()
                .subscribe {

                    when (it.status) {
                        Status.SUCCESS -> {
                            // Example: three results with hasValue true, false, true leave two
                            // items.
                            val listHasValue = it.data!!.result.filter { item ->
                                item.hasValue
                            }
                            updateMyMeasurementList(listHasValue)
                            // The posted state holds the live list itself, so a later successful
                            // request changes what it contains.
                            viewState.postValue(HealthTrackerViewState.SuccessState(myMeasurementList))
                        }

                        Status.ERROR -> viewState.postValue(HealthTrackerViewState.ErrorState(it.message!!))

                        Status.LOADING -> viewState.postValue(HealthTrackerViewState.LoadingState)
                    }
                }
        )
    }
}
