/*
 * Fetches one admission document's content from the remote data source using the session token. It
 * reports progress and outcome through a single LiveData of view states. The activity observes
 * getViewState. Because the view model outlives activity recreation, the last state stays
 * available to a new observer.
 */
package com.minenix.android.ui.gl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.PatientAdmissionDocument
import com.minenix.android.network.requests.paymentrequests.GetPatientAdmissionDocumentByIdRequest
import com.minenix.android.network.responses.paymentresponses.GetPatientAdmissionDocumentByIdResponse
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class GLViewModel : BaseViewModel() {

    /**
     * Updated with postValue, which can be called from any thread and delivers on the main thread.
     */
    private val viewState = MutableLiveData<GLViewState>()
    val getViewState: LiveData<GLViewState> = viewState


    /**
     * Each call adds a new subscription to the base class's compositeDisposable, and earlier
     * requests are left running.
     */
    fun requestGetPatientAdmissionDocumentById(patientAdmissionDocument: PatientAdmissionDocument) {
        compositeDisposable.addAll(
            remoteDataSource.getPatientAdmissionDocumentById(
                SessionManager.token,
                GetPatientAdmissionDocumentByIdRequest(patientAdmissionDocument.id)
            )
                .applyThreads()
                .subscribe {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // A success status must carry data, or the assertion throws.
                            val response: GetPatientAdmissionDocumentByIdResponse = it.data!!
                            if (response.success) {
                                // The passed object is changed in place, so the same item in the
                                // adapter's list now carries the content too, while its other
                                // fields such as the mime types stay as they were.
                                patientAdmissionDocument.document = response.result?.document
                                viewState.postValue(GLViewState.GetDetailSuccessState(patientAdmissionDocument))
                            }
                            if (!response.success) {
                                // A response whose success flag is false becomes a warning that
                                // shows the server's resultText.
                                viewState.postValue(GLViewState.WarningState(response.resultText))
                            }
                        }
                        // An error status must carry a message for the dialog, and any status
                        // other than the three handled here is ignored.
                        Status.ERROR -> viewState.postValue(GLViewState.ErrorState(it.message!!))
                        Status.LOADING -> viewState.postValue(GLViewState.LoadingState)
                        else -> {}
                    }
                }
        )
    }

}
