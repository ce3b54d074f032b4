/*
 * Loads the measurement types for the current session token and reports progress to observers
 * through a LiveData view state. request() subscribes to the remote call and maps each emitted
 * status to a state. On success it first copies the result into allMeasurementList and only then
 * posts SuccessState, so the list is already filled when observers react.
 */
package com.minenix.android.ui.healthtracker.measurements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.MeasurementType
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class MeasurementsViewModel : BaseViewModel() {

    /**
     * Written only with postValue, so updates can come from whatever thread the subscription runs
     * on; observers read it through getViewState.
     */
    private val viewState = MutableLiveData<MeasurementTypeViewState>()
    val getViewState: LiveData<MeasurementTypeViewState>
        get() = viewState

    /**
     * The list object is never replaced, only its contents, so code holding this reference sees
     * each new result.
     */
    val allMeasurementList: MutableList<MeasurementType> = mutableListOf()

    private fun updateAllMeasurementList(list: List<MeasurementType>) {
        allMeasurementList.clear()
        allMeasurementList.addAll(list)
    }

    fun request() {
        compositeDisposable.addAll(remoteDataSource.getAllMeasurementTypes(SessionManager.token).applyThreads()
            .subscribe {
                when (it.status) {
                    Status.LOADING -> {
                        viewState.postValue(MeasurementTypeViewState.LoadingState)
                    }
                    Status.SUCCESS -> {
                        // Runs before SuccessState is posted so that an observer reading the list
                        // in response gets the new items.
                        updateAllMeasurementList(it.data!!.result)

                        viewState.postValue(MeasurementTypeViewState.SuccessState)
                    }
                    Status.ERROR -> {
                        viewState.postValue(MeasurementTypeViewState.ErrorState(it.message!!))
                    }
                    else -> {
                    }
                }
            })
    }
}
