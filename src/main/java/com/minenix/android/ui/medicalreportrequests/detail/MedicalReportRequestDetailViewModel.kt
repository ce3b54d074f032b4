/*
 * Drives the screen for a single medical report request by turning network calls into view states
 * posted on one LiveData. Every request method builds its payload from the session token, the
 * stored mrrId and (except document fetch) the current person's patientId. It then subscribes and
 * maps LOADING, SUCCESS and ERROR onto states. Cancel, document update and status update, once
 * they succeed, raise the status-changed flag and re-fetch the detail quietly, so the screen ends
 * on a fresh SuccessState. updateMrrId must be called before any request, otherwise mrrId is sent
 * as null.
 */
package com.minenix.android.ui.medicalreportrequests.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.MRRStatusType
import com.minenix.android.data.enums.PersonIDCardType
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.MRRFile
import com.minenix.android.data.models.SelectionDialogItem
import com.minenix.android.network.requests.mrrrequests.CancelMrrRequest
import com.minenix.android.network.requests.mrrrequests.GetMrrDetailByIdRequest
import com.minenix.android.network.requests.mrrrequests.GetMrrDocumentRequest
import com.minenix.android.network.requests.mrrrequests.UpdateMrrDocumentRequest
import com.minenix.android.network.requests.mrrrequests.UpdateMrrStatusRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class MedicalReportRequestDetailViewModel : BaseViewModel() {

    /**
     * Read-only view of viewState for observers; because this property has only a getter and no
     * backing field, referring to viewState declared below it is fine.
     */
    val getViewState: LiveData<MedicalReportRequestDetailViewState>
        get() = viewState
    private val viewState = MutableLiveData<MedicalReportRequestDetailViewState>()

    private var mrrId: Int? = null

    /**
     * Becomes true after any successful cancel, document update or status update. It is only set
     * back to false when a caller passes false to updateIsStatusChanged.
     */
    private var isStatusChanged: Boolean = false

    fun getIsStatusChanged(): Boolean = isStatusChanged

    fun updateMrrId(value: Int?) {
        mrrId = value
    }

    fun updateIsStatusChanged(value: Boolean) {
        isStatusChanged = value
    }

    /**
     * Set isLoadingWillShow to false when a modifying call has already posted LoadingState, so the
     * follow-up fetch does not post a second one.
     */
    fun requestGetMrrDetailById(isLoadingWillShow: Boolean = true) {
        // Each subscription is added to compositeDisposable so it is held with the view model's
        // other subscriptions rather than dropped.
        compositeDisposable.addAll(
            remoteDataSource.getMrrDetailById(
                token = SessionManager.token, request = GetMrrDetailByIdRequest(
                    patientId = SessionManager.currentPerson?.patientId,
                    mrrId = mrrId
                )
            ).applyThreads().subscribe { response ->
                when (response.status) {
                    // LoadingState is skipped entirely when isLoadingWillShow is false; the
                    // observer then sees only the final Success, Warning or Error state.
                    Status.LOADING -> {
                        if (isLoadingWillShow) {
                            viewState.postValue(MedicalReportRequestDetailViewState.LoadingState)
                        }
                    }
                    // On SUCCESS, response.data must be non-null, because the !! throws otherwise.
                    Status.SUCCESS -> {
                        response.data!!.apply {
                            // success is compared with true because it is nullable, so both false
                            // and null fall through to WarningState with the server's resultText.
                            if (this.success == true) {
                                // result is passed on even if null, so SuccessState can carry a
                                // null mrrDetail.
                                viewState.postValue(
                                    MedicalReportRequestDetailViewState.SuccessState(
                                        mrrDetail = this.result
                                    )
                                )
                            } else {
                                viewState.postValue(
                                    MedicalReportRequestDetailViewState.WarningState(
                                        message = this.resultText
                                    )
                                )
                            }
                        }
                    }
                    // ERROR requires response.message to be present, since the !! throws if it is
                    // null.
                    Status.ERROR -> {
                        viewState.postValue(
                            MedicalReportRequestDetailViewState.ErrorState(
                                message = response.message!!
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Cancels the request identified by mrrId for the current patient; on success the screen is
     * refreshed rather than given a dedicated cancel state.
     */
    fun requestCancelMrr() {
        compositeDisposable.addAll(
            remoteDataSource.cancelMrr(
                token = SessionManager.token, request = CancelMrrRequest(
                    patientId = SessionManager.currentPerson?.patientId,
                    mrrId = mrrId
                )
            ).applyThreads().subscribe { response ->
                when (response.status) {
                    Status.LOADING -> {
                        viewState.postValue(MedicalReportRequestDetailViewState.LoadingState)
                    }
                    Status.SUCCESS -> {
                        response.data!!.apply {
                            if (this.success == true) {
                                // The flag is set before the re-fetch starts, so it is already
                                // true by the time the refreshed SuccessState arrives.
                                updateIsStatusChanged(true)
                                // The re-fetch reuses mrrId and posts no loading state, because
                                // LoadingState was already posted by this call's own LOADING
                                // branch.
                                requestGetMrrDetailById(isLoadingWillShow = false)
                            } else {
                                viewState.postValue(
                                    MedicalReportRequestDetailViewState.WarningState(
                                        message = this.resultText
                                    )
                                )
                            }
                        }
                    }
                    Status.ERROR -> {
                        viewState.postValue(
                            MedicalReportRequestDetailViewState.ErrorState(
                                message = response.message!!
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Sends the given file list for the current mrrId. As with cancel, success is reported only
     * through the quiet re-fetch of the detail.
     */
    fun requestUpdateMrrDocument(medicalReportFilesPayload: List<MRRFile>) {
        compositeDisposable.addAll(
            remoteDataSource.updateMrrDocument(
                token = SessionManager.token, request = UpdateMrrDocumentRequest(
                    patientId = SessionManager.currentPerson?.patientId,
                    mrrId = mrrId,
                    medicalReportFilesPayload = medicalReportFilesPayload
                )
            ).applyThreads().subscribe { response ->
                when (response.status) {
                    Status.LOADING -> {
                        viewState.postValue(MedicalReportRequestDetailViewState.LoadingState)
                    }
                    Status.SUCCESS -> {
                        response.data!!.apply {
                            if (this.success == true) {
                                updateIsStatusChanged(true)
                                requestGetMrrDetailById(isLoadingWillShow = false)
                            } else {
                                viewState.postValue(
                                    MedicalReportRequestDetailViewState.WarningState(
                                        message = this.resultText
                                    )
                                )
                            }
                        }
                    }
                    Status.ERROR -> {
                        viewState.postValue(
                            MedicalReportRequestDetailViewState.ErrorState(
                                message = response.message!!
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * The enum is sent as its value field under statusId. For example, passing a status whose
     * value is 3 sends statusId 3.
     */
    fun requestUpdateMrrStatus(status: MRRStatusType) {
        compositeDisposable.addAll(
            remoteDataSource.updateMrrStatus(
                token = SessionManager.token, request = UpdateMrrStatusRequest(
                    patientId = SessionManager.currentPerson?.patientId,
                    mrrId = mrrId,
                    statusId = status.value
                )
            ).applyThreads().subscribe { response ->
                when (response.status) {
                    Status.LOADING -> {
                        viewState.postValue(MedicalReportRequestDetailViewState.LoadingState)
                    }
                    Status.SUCCESS -> {
                        response.data!!.apply {
                            if (this.success == true) {
                                updateIsStatusChanged(true)
                                requestGetMrrDetailById(isLoadingWillShow = false)
                            } else {
                                viewState.postValue(
                                    MedicalReportRequestDetailViewState.WarningState(
                                        message = this.resultText
                                    )
                                )
                            }
                        }
                    }
                    Status.ERROR -> {
                        viewState.postValue(
                            MedicalReportRequestDetailViewState.ErrorState(
                                message = response.message!!
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Fetches the report document using only mrrId, with no patientId, unlike the other requests
     * here.
     */
    fun requestGetMrrDocument() {
        compositeDisposable.addAll(
            remoteDataSource.getMrrDocument(
                token = SessionManager.token, request = GetMrrDocumentRequest(
                    mrrId = mrrId
                )
            ).applyThreads().subscribe { response ->
                when (response.status) {
                    Status.LOADING -> {
                        viewState.postValue(MedicalReportRequestDetailViewState.LoadingState)
                    }
                    Status.SUCCESS -> {
                        response.data!!.apply {
                            if (this.success == true) {
                                // A successful response with a null result still posts
                                // ReportDetailSuccessState, with a null report.
                                val fileContent = this.result?.fileContent
                                viewState.postValue(
                                    MedicalReportRequestDetailViewState.ReportDetailSuccessState(fileContent)
                                )
                            } else {
                                viewState.postValue(
                                    MedicalReportRequestDetailViewState.WarningState(
                                        message = this.resultText
                                    )
                                )
                            }
                        }
                    }
                    Status.ERROR -> {
                        viewState.postValue(
                            MedicalReportRequestDetailViewState.ErrorState(
                                message = response.message!!
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Builds a new two-item list on every call, in fixed order: identification card first, then
     * passport. Each item has an empty first argument, a PersonIDCardType value as id and a string
     * resource.
     */
    fun getCardTypeList(): ArrayList<SelectionDialogItem> {
        val cardTypeList = arrayListOf<SelectionDialogItem>()
        cardTypeList.add(
            SelectionDialogItem(
                "",
                id = PersonIDCardType.IDENTIFICATION_CARD.value,
                resId = R.string.identification_card
            )
        )
        cardTypeList.add(
            SelectionDialogItem(
                "",
                id = PersonIDCardType.PASSPORT.value,
                resId = R.string.passport
            )
        )
        return cardTypeList
    }

}
