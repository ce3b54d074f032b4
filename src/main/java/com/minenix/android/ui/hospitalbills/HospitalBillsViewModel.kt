/*
 * Loads the hospital bills of the session's current person for the selected facility and publishes
 * the outcome as HospitalBillsViewState values. requestGetHospitalBills reads selectedFacilityId
 * when it is called, so updateSelectedFacilityId has to run first. On success the loaded result
 * set is kept in response, for the UI to read once SuccessState arrives.
 */
package com.minenix.android.ui.hospitalbills

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.network.requests.paymentrequests.GetHospitalBillsRequest
import com.minenix.android.network.responses.paymentresponses.GetHospitalBillsResultSet
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class HospitalBillsViewModel : BaseViewModel() {

    /**
     * Changed only by a successful response; a warning or error leaves the previous result in
     * place.
     */
    var response: GetHospitalBillsResultSet? = null
        private set

    private val viewState = MutableLiveData<HospitalBillsViewState>()
    val getViewState: LiveData<HospitalBillsViewState> = viewState

    var selectedFacilityId: String? = null
        private set
    var selectedFacilityName: String? = null
        private set

    fun updateSelectedFacilityId(value: String?) {
        selectedFacilityId = value
    }

    fun updateSelectedFacilityName(value: String?) {
        selectedFacilityName = value
    }

    fun requestGetHospitalBills() {
        compositeDisposable.add(
            remoteDataSource.getHospitalBills(
                SessionManager.token,
                GetHospitalBillsRequest(
                    SessionManager.currentPerson?.patientId, selectedFacilityId, true
                )
            ).applyThreads().subscribe { resource ->
                when (resource.status) {
                    // postValue is used for every state, so states can be published from whatever
                    // thread the subscription delivers on.
                    Status.LOADING -> viewState.postValue(HospitalBillsViewState.LoadingState)
                    Status.SUCCESS -> {
                        // A SUCCESS resource is expected to carry data, and a null here throws.
                        // This local shadows the property, hence this.response below.
                        val response = resource.data!!
                        if (response.success) {
                            this.response = response.result
                            viewState.postValue(HospitalBillsViewState.SuccessState)
                        } else {
                            viewState.postValue(HospitalBillsViewState.WarningState(response.resultText))
                        }
                    }

                    Status.ERROR -> viewState.postValue(HospitalBillsViewState.ErrorState(resource.message!!))

                    else -> {}
                }
            }
        )
    }
}
