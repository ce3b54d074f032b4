/*
 * Keeps the appointment whose insurance document is viewed or deleted, and reports both network
 * requests through one LiveData of ContractsViewState. Each subscription is added to
 * compositeDisposable and maps the Resource status: LOADING to LoadingState, SUCCESS to a success
 * state or, when the response's success flag is false, to WarningState with the server's
 * resultText, and ERROR to ErrorState. updateSelectedAppointment must be called before
 * requestDeletePatientPODocument, which reads the document id from the selection.
 */
package com.minenix.android.ui.appointments.contracts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.Appointment
import com.minenix.android.network.requests.personrequests.DeletePatientPODocumentRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class ContractsViewModel: BaseViewModel() {

    /**
     * The setter is private, so updateSelectedAppointment is the only way to change it from
     * outside.
     */
    var selectedAppointment: Appointment? = null
        private set
    /**
     * Written with postValue, so updates may come from any thread; if several are posted before
     * delivery, observers get only the latest.
     */
    private val viewState = MutableLiveData<ContractsViewState>()
    val getViewState: LiveData<ContractsViewState> = viewState

    fun updateSelectedAppointment(value: Appointment?) {
        selectedAppointment = value
    }

    fun requestGetPersonPODocumentDetail(documentId: String?) {
        // On success the result's documentBase64, which may be null, goes into
        // GetDetailSuccessState.
        compositeDisposable.addAll(remoteDataSource.getPersonPODocumentDetail(SessionManager.token, documentId)
            .applyThreads()
            .subscribe { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        viewState.postValue(ContractsViewState.LoadingState)
                    }

                    Status.SUCCESS -> {
                        when (resource.data!!.success) {
                            true -> {
                                viewState.postValue(
                                    ContractsViewState.GetDetailSuccessState(
                                        resource.data.result?.documentBase64
                                    )
                                )
                            }

                            false -> {
                                viewState.postValue(
                                    ContractsViewState.WarningState(
                                        resource.data.resultText
                                    )
                                )
                            }
                        }
                    }

                    Status.ERROR -> {
                        viewState.postValue(ContractsViewState.ErrorState(resource.message!!))
                    }

                    else -> {

                    }
                }
            })
    }

    fun requestDeletePatientPODocument() {
        // With no appointment or no document selected, the request is sent with a null id.
        compositeDisposable.addAll(remoteDataSource.deletePatientPODocument(SessionManager.token, DeletePatientPODocumentRequest(selectedAppointment?.insuranceDocument?.id))
            .applyThreads()
            .subscribe { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        viewState.postValue(ContractsViewState.LoadingState)
                    }

                    Status.SUCCESS -> {
                        when (resource.data!!.success) {
                            true -> {
                                // Drops the document from the local appointment so it matches the
                                // server without a reload, before DeleteSuccessState is posted.
                                selectedAppointment?.insuranceDocument = null
                                viewState.postValue(ContractsViewState.DeleteSuccessState)
                            }

                            false -> {
                                viewState.postValue(
                                    ContractsViewState.WarningState(
                                        resource.data.resultText
                                    )
                                )
                            }
                        }
                    }

                    Status.ERROR -> {
                        viewState.postValue(ContractsViewState.ErrorState(resource.message!!))
                    }

                    else -> {

                    }
                }
            })
    }

}
