/*
 * Fetches the current patient's receipt list and a single receipt's report from the remote data
 * source, and turns each response's status into ReceiptListViewState values posted to one
 * LiveData. Both calls send SessionManager.token, and each subscription is added to
 * compositeDisposable. Because both requests post to the same viewState, an observer sees only the
 * latest state, so a report result replaces a shown list state.
 */
package com.minenix.android.ui.receiptlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.network.requests.paymentrequests.GetPatientReceiptListRequest
import com.minenix.android.network.requests.paymentrequests.GetPatientReceiptReportRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class ReceiptListViewModel : BaseViewModel() {

    private val viewState = MutableLiveData<ReceiptListViewState>()
    /**
     * Observers read states here; only this class can post new ones through the mutable viewState.
     */
    val getViewState: LiveData<ReceiptListViewState> = viewState

    fun request(){
        // A missing current person sends an empty patient id rather than skipping the request.
        val data = remoteDataSource.getPatientReceiptList(
            SessionManager.token,
            GetPatientReceiptListRequest(SessionManager.currentPerson?.patientId ?: "", true)
        )
        compositeDisposable.addAll(
            data
                .applyThreads()
                .subscribe {
                    when(it.status){
                        Status.SUCCESS -> {
                            // A null data, result or returnValue yields an empty list, so
                            // SuccessState always carries a list.
                            viewState.postValue(ReceiptListViewState.SuccessState(it.data?.result?.returnValue ?: listOf()))
                        }
                        Status.LOADING -> {
                            viewState.postValue(ReceiptListViewState.LoadingState)
                        }
                        Status.ERROR -> {
                            // A null message becomes an empty string, keeping ErrorState's message
                            // non-null.
                            viewState.postValue(ReceiptListViewState.ErrorState(it.message ?: ""))
                        }
                    }
                }
        )
    }

    fun requestGetPatientReceiptReport(facilityId: String?, receiptNumber: String?, reportType: String?){
        val data = remoteDataSource.getPatientReceiptReport(
            SessionManager.token,
            GetPatientReceiptReportRequest(facilityId, receiptNumber, reportType)
        )
        compositeDisposable.addAll(
            data.applyThreads()
                .subscribe {
                    when(it.status){
                        Status.SUCCESS -> {
                            // The body's success flag chooses the state: true posts the returned
                            // document string, false posts the server's resultText as a warning.
                            if(it.data!!.success)
                                viewState.postValue(ReceiptListViewState.DocumentSuccessState(it.data.result?.returnValue))
                            else
                                viewState.postValue(ReceiptListViewState.WarningState(it.data.resultText))
                        }
                        Status.LOADING -> {
                            viewState.postValue(ReceiptListViewState.LoadingState)
                        }
                        Status.ERROR -> {
                            viewState.postValue(ReceiptListViewState.ErrorState(it.message ?: ""))
                        }
                    }
                }
        )

    }

}
