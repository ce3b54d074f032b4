/*
 * Loads a patient's hospital bill for a chosen facility and registration entry, and then that
 * admission's documents, publishing each step as a view state through LiveData. The screen first
 * sets the facility and registration selections through the update methods, since both requests
 * read them. A successful bill-detail call stores unitGroupId, hasGLDocument and
 * outstandingAmount, and the documents request then sends that unitGroupId. So
 * requestGetHospitalBillDetail should succeed before requestGetPatientAdmissionDocuments is
 * called. Both subscriptions go into compositeDisposable from BaseViewModel.
 */
package com.minenix.android.ui.billanddischargestatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.PatientAdmissionDocument
import com.minenix.android.network.requests.paymentrequests.GetHospitalBillDetailRequest
import com.minenix.android.network.requests.paymentrequests.GetPatientAdmissionDocumentsRequest
import com.minenix.android.network.responses.paymentresponses.GetHospitalBillDetailResponse
import com.minenix.android.network.responses.paymentresponses.GetPatientAdmissionDocumentsResponse
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class BillAndDischargeStatusViewModel : BaseViewModel() {

    /**
     * Stays private so only this class emits states, while the screen observes the read-only
     * getViewState; postValue lets emissions come from any thread.
     */
    private val viewState = MutableLiveData<BillAndDischargeStatusViewState>()
    val getViewState : LiveData<BillAndDischargeStatusViewState> = viewState

    /**
     * These selections change only through the update methods below; selectedFacilityName is
     * stored for the screen and is not sent in either request here.
     */
    var selectedFacilityId:String? = null
        private set
    var selectedFacilityName:String? = null
        private set
    var selectedRnInfo:String? = null
        private set

    /**
     * Remains null until a bill-detail response succeeds, and is then passed along in the
     * admission-documents request.
     */
    var unitGroupId:Int? = null
        private set

    /**
     * Becomes true only when the result's flag is exactly "T"; any other value, or a null result,
     * leaves it false.
     */
    var hasGLDocument:Boolean = false
        private set

    /**
     * Falls back to 0.0 when the result or its amount is null.
     */
    var outstandingAmount = 0.0
        private set

    fun updateSelectedRnInfo(value: String?) {
        selectedRnInfo = value
    }

    fun updateSelectedFacilityId(value: String?) {
        selectedFacilityId = value
    }

    fun updateSelectedFacilityName(value: String?) {
        selectedFacilityName = value
    }

    /**
     * Builds the request from the session token, the current person's patientId and the stored
     * selections, with the fourth argument fixed at true.
     */
    fun requestGetHospitalBillDetail(){
        compositeDisposable.addAll(
            remoteDataSource.getHospitalBillDetail(
                SessionManager.token,
                GetHospitalBillDetailRequest(
                    SessionManager.currentPerson?.patientId, selectedFacilityId,
                    selectedRnInfo
                    , true)
            ).applyThreads().subscribe { resource ->
                when(resource.status){
                    Status.LOADING -> {
                        viewState.postValue(BillAndDischargeStatusViewState.LoadingState)
                    }
                    Status.ERROR -> {
                        // The non-null assertion assumes every ERROR resource carries a message.
                        viewState.postValue(BillAndDischargeStatusViewState.ErrorState(resource.message!!))
                    }
                    Status.SUCCESS -> {
                        // The cast assumes a SUCCESS resource holds a
                        // GetHospitalBillDetailResponse.
                        val response = resource.data as GetHospitalBillDetailResponse
                        if (response.success){
                            val result = response.result
                            // The fields are written before the state is posted, so an observer
                            // reacting to SuccessState can already read the new values.
                            unitGroupId = result?.unitGroupId
                            hasGLDocument = result?.hasGLDocument == "T"
                            outstandingAmount = result?.outstandingAmount ?: 0.0
                            viewState.postValue(BillAndDischargeStatusViewState.SuccessState(result))
                        }else{
                            // Here the server answered but flagged a failure, so its possibly null
                            // resultText goes out as a warning instead of an error.
                            viewState.postValue(BillAndDischargeStatusViewState.WarningState(response.resultText))
                        }
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * Sends the unitGroupId from the last successful bill detail, or null if none has arrived; the
     * registration info here comes before the facility id.
     */
    fun requestGetPatientAdmissionDocuments(){
        compositeDisposable.addAll(
            remoteDataSource.getPatientAdmissionDocuments(
                SessionManager.token,
                GetPatientAdmissionDocumentsRequest(
                    SessionManager.currentPerson?.patientId,
                    selectedRnInfo,
                    selectedFacilityId,
                 unitGroupId
                )
            ).applyThreads().subscribe { resource ->
                when(resource.status){
                    Status.LOADING -> {
                        viewState.postValue(BillAndDischargeStatusViewState.LoadingState)
                    }
                    Status.ERROR -> {
                        viewState.postValue(BillAndDischargeStatusViewState.ErrorState(resource.message!!))
                    }
                    Status.SUCCESS -> {
                        val response = resource.data as GetPatientAdmissionDocumentsResponse
                        if (response.success){
                            // A null result becomes an empty list, so GLDocumentState always
                            // carries a list.
                            val list = response.result ?: ArrayList<PatientAdmissionDocument>()
                            viewState.postValue(BillAndDischargeStatusViewState.GLDocumentState(list))
                        }else{
                            viewState.postValue(BillAndDischargeStatusViewState.WarningState(response.resultText))
                        }
                    }
                    else -> {}
                }
            }
        )
    }
}
