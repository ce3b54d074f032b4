/*
 * Holds the selected appointment and contract status for the document screen and fetches the
 * refund consent form document as HTML. The activity sets both values through the update methods
 * before it calls requestGetRefundConsentFormDocumentById. That call builds a request from the
 * session token, the current person, the appointment's ids and every field of the appointment's
 * saved refund consent form. Each emission of the reply is mapped to a RcfDocumentViewState and
 * posted to viewState, which is exposed read-only as getViewState.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.ContractStatusType
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.Appointment
import com.minenix.android.network.requests.appointmentrequests.GetRefundConsentFormDocumentByIdRequest
import com.minenix.android.network.requests.appointmentrequests.GetRefundConsentFormDocumentByIdTemplateDatas
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class RcfDocumentViewModel : BaseViewModel() {

    /**
     * postValue can be called from any thread and hands the value over to the main thread. If
     * several values are posted before that happens, observers see only the last one.
     */
    private val viewState = MutableLiveData<RcfDocumentViewState>()
    val getViewState: LiveData<RcfDocumentViewState> get() = viewState

    private var selectedAppointment: Appointment? = null
    /**
     * This defaults to NOT_COMPLETED, so if no status is ever set, isEditMode returns false.
     */
    private var contractStatusType : ContractStatusType = ContractStatusType.NOT_COMPLETED

    fun updateSelectedAppointment(value: Appointment?) {
        this.selectedAppointment = value
    }
    fun getSelectedAppointment() = this.selectedAppointment

    fun updateContractStatusType(value: ContractStatusType) {
        this.contractStatusType = value
    }
    /**
     * For example, NOT_COMPLETED returns false, while any other ContractStatusType returns true.
     */
    fun isEditMode() : Boolean {
        return this.contractStatusType != ContractStatusType.NOT_COMPLETED
    }

    fun requestGetRefundConsentFormDocumentById() {
        // This is null when there is no appointment or the appointment has no saved form. In that
        // case every templateDatas field below is sent as null, and with no appointment the ids
        // are null too.
        val refundConsentForm = this.getSelectedAppointment()?.refundConsentForm

        // The subscription is added to compositeDisposable from BaseViewModel, so it is held
        // together with the view model's other subscriptions.
        compositeDisposable.addAll(
            remoteDataSource.getRefundConsentFormDocumentById(
                SessionManager.token,
                GetRefundConsentFormDocumentByIdRequest(
                    personId = SessionManager.currentPerson?.personId,
                    appointmentId = this.getSelectedAppointment()?.appointmentId,
                    facilityId = this.getSelectedAppointment()?.facilityId,
                    documentType = "HTML",
                    templateDatas = GetRefundConsentFormDocumentByIdTemplateDatas(
                        payerTypeId = refundConsentForm?.payerTypeId,
                        payerPersonRelation = refundConsentForm?.payerPersonRelation,
                        refundType = refundConsentForm?.refundType,
                        payerName = refundConsentForm?.payerName,
                        mimeType = "image/png",
                        contentType = "image/png",
                        payeeName = refundConsentForm?.payeeName,
                        payeeNRIC = refundConsentForm?.payeeNRIC,
                        bankAccountNo = refundConsentForm?.bankAccountNo,
                        bankName = refundConsentForm?.bankName,
                        payeeEmail = refundConsentForm?.payeeEmail,
                        payerPhonePrefix = refundConsentForm?.payerPhonePrefix,
                        payerPhone = refundConsentForm?.payerPhone,
                        creditCardHolderName = refundConsentForm?.creditCardHolderName,
                        creditCardNumber = refundConsentForm?.creditCardNumber,
                        creditCardExpireDate = refundConsentForm?.creditCardExpireDate,
                        chequeAddress = refundConsentForm?.chequeAddress,
                        remarks = refundConsentForm?.remarks,
                        payerSignature = refundConsentForm?.payerSignature,
                        personSignature = refundConsentForm?.personSignature,
                        payerSignaturedDate = refundConsentForm?.payerSignaturedDate,
                        personSignaturedDate = refundConsentForm?.personSignaturedDate,
                        kvkkPermission = refundConsentForm?.kvkkPermission,
                        marketingPermission = refundConsentForm?.marketingPermission
                    )
                )
            ).applyThreads().subscribe {
                // LOADING, SUCCESS and ERROR each map to one view state. Any other status posts
                // nothing.
                when (it.status) {
                    Status.SUCCESS -> {
                        val response = it.data!!
                        // Only a success value of exactly true yields SuccessState. Any other
                        // value leads to WarningState, which carries the server's resultText.
                        when (response.success) {
                            // A null result gives a SuccessState with null HTML, which the
                            // activity does not load.
                            true -> viewState.postValue(RcfDocumentViewState.SuccessState(response.result?.documentHTML))
                            else -> viewState.postValue(RcfDocumentViewState.WarningState(response.resultText))
                        }
                    }

                    // The emission's message becomes the text of the activity's error dialog.
                    Status.ERROR -> viewState.postValue(RcfDocumentViewState.ErrorState(it.message!!))
                    Status.LOADING -> viewState.postValue(RcfDocumentViewState.LoadingState)
                    else -> {}
                }
            }
        )
    }
}
