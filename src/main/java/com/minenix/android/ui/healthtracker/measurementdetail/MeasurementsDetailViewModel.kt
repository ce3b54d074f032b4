/*
 * Loads the measurement details for one selected measurement type and deletes single measurements,
 * turning each remote response into a MeasurementsDetailViewState posted to LiveData that the
 * screen observes. updateSelectedMeasurementType must be called before request, because
 * selectedMeasurementType is lateinit and reading it unset throws. Both calls send the session
 * token and add their subscription to compositeDisposable from BaseViewModel.
 */
package com.minenix.android.ui.healthtracker.measurementdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.MeasurementType
import com.minenix.android.network.requests.measurementrequests.DeleteMeasurementRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class MeasurementsDetailViewModel : BaseViewModel() {

    lateinit var selectedMeasurementType: MeasurementType
        private set
    private val viewState = MutableLiveData<MeasurementsDetailViewState>()
    val getViewState: LiveData<MeasurementsDetailViewState> = viewState

    fun updateSelectedMeasurementType(value: MeasurementType){
        selectedMeasurementType = value
    }

    fun request(){
        // applyThreads sets the threading for the observable, and postValue keeps the state
        // updates safe from any thread.
        val observable = remoteDataSource.getSelectedMeasurementDetails(SessionManager.token, selectedMeasurementType.id).applyThreads()
        compositeDisposable.addAll(observable.subscribe { response ->
            when(response.status){
                Status.LOADING -> viewState.postValue(MeasurementsDetailViewState.LoadingState)
                Status.SUCCESS -> {
                    // SUCCESS relies on data being non-null and ERROR on message being non-null,
                    // since !! throws otherwise.
                    val data = response.data!!
                    // Groups rows by type name, so three rows named Weight and one named Pulse
                    // give two keys holding 3 and 1 items, in order of first appearance.
                    viewState.postValue(MeasurementsDetailViewState.SuccessState(data.result, data.result.groupBy { it.measurementTypeName }.toMutableMap()))
                }
                Status.ERROR -> viewState.postValue(MeasurementsDetailViewState.ErrorState(response.message!!))
            }
        })
    }

    fun requestDelete(measurementId: String){
        val observable = remoteDataSource.deleteMeasurement(SessionManager.token, DeleteMeasurementRequest(measurementId)).applyThreads()
        compositeDisposable.addAll(observable.subscribe { response ->
            when(response.status){
                Status.LOADING -> viewState.postValue(MeasurementsDetailViewState.LoadingState)
                // A successful delete posts no updated list.
                Status.SUCCESS -> viewState.postValue(MeasurementsDetailViewState.DeleteSuccessState)
                Status.ERROR -> viewState.postValue(MeasurementsDetailViewState.ErrorState(response.message!!))
            }
        })
    }

}
