/*
 * Fetches bills-and-payments info for the session's current person and turns each streamed
 * response into a view state that observers read through getViewState. Each call to
 * requestGetBillsAndPaymentsInfo sends the session token, the patient id and the facility ids kept
 * from the last successful reply, so each request depends on earlier ones.
 */
package com.minenix.android.ui.billsandpayments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.network.requests.paymentrequests.GetBillsAndPaymentsInfoRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class BillsAndPaymentsViewModel : BaseViewModel() {

    private val viewState = MutableLiveData<BillsAndPaymentsViewState>()
    val getViewState: LiveData<BillsAndPaymentsViewState> = viewState

    /**
     * Starts empty, so the first request sends no ids, and it is replaced after each successful
     * reply.
     */
    private var facilityIds: List<String> = emptyList()

    fun requestGetBillsAndPaymentsInfo() {
        compositeDisposable.addAll(
            remoteDataSource
                .getBillsAndPaymentsInfo(
                    SessionManager.token,
                    GetBillsAndPaymentsInfoRequest(
                        SessionManager.currentPerson?.patientId,
                        facilityIds,
                        true
                    )
                )
                .applyThreads()
                .subscribe { response ->
                    when (response.status) {
                        Status.LOADING -> viewState.postValue(BillsAndPaymentsViewState.LoadingState)
                        Status.SUCCESS -> {
                            val result = response.data!!
                            val success = result.success
                            if (success) {
                                val results = result.result
                                // A null result list resets the ids to empty, and duplicates from
                                // several bills at one facility are kept.
                                facilityIds = results?.map { it.facilityId } ?: emptyList()
                                viewState.postValue(BillsAndPaymentsViewState.SuccessState(results))
                            }
                            // A reply with success false becomes a warning that carries the
                            // server's resultText, which may be null.
                            if (!success) viewState.postValue(BillsAndPaymentsViewState.WarningState(result.resultText))
                        }
                        Status.ERROR -> viewState.postValue(BillsAndPaymentsViewState.ErrorState(response.message!!))
                    }
                }
        )
    }

}
