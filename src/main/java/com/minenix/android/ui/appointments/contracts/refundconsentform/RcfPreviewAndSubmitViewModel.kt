/*
 * Holds the inputs for a refund consent form's preview-and-submit screen and turns two network
 * calls into view states that the screen observes. The screen first stores the appointment id,
 * facility id, form and edit flag through the update methods. The two request methods read those
 * fields, plus SessionManager's token and current person, only when they are called, so the update
 * methods must run first. One request asks for a rendered HTML document and posts PreviewState.
 * The other sends the form through SendRefundConsentFormSmsRequest and posts SuccessState, and
 * both map loading, warning and error results in the same way.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.RefundConsentForm
import com.minenix.android.network.requests.appointmentrequests.GetRefundConsentFormDocumentByIdRequest
import com.minenix.android.network.requests.appointmentrequests.GetRefundConsentFormDocumentByIdTemplateDatas
import com.minenix.android.network.requests.appointmentrequests.SendRefundConsentFormSmsRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class RcfPreviewAndSubmitViewModel : BaseViewModel() {
    /**
     * Only this class can write the state; observers get the read-only getViewState. postValue is
     * used, so several posts made before the main thread runs deliver only the last one.
     */
    private val viewState = MutableLiveData<RcfPreviewAndSubmitViewState>()
    val getViewState: LiveData<RcfPreviewAndSubmitViewState> = viewState

    /**
     * Neither request reads this flag; it is only stored and returned by getIsEditMode.
     */
    private var isEditMode = false
    private var selectedFacilityId: String? = null
    private var selectedAppointmentId: String? = null
    /**
     * The form can be read from outside but only set through updateRefundConsentForm. While it is
     * null, every ?. chain below yields null, so the requests go out with every form field empty.
     */
    var refundConsentForm: RefundConsentForm? = null
        private set

    fun updateSelectedAppointmentId(value: String?) {
        selectedAppointmentId = value
    }

    fun updateSelectedFacilityId(value: String?) {
        selectedFacilityId = value
    }

    fun updateRefundConsentForm(value: RefundConsentForm?) {
        refundConsentForm = value
    }

    fun getIsEditMode(): Boolean = isEditMode

    fun updateIsEditMode(value: Boolean) {
        isEditMode = value
    }

    /**
     * Builds the preview request from the stored ids and every form field, with "HTML" and the two
     * "image/png" literals passed in fixed positions. Because the constructor arguments are
     * positional, reordering them would shift values into the wrong request fields.
     */
    fun requestGetRefundConsentFormDocumentById() {
        // Each subscription is added to compositeDisposable, so repeated calls accumulate
        // subscriptions rather than replacing one.
        compositeDisposable.addAll(
            remoteDataSource.getRefundConsentFormDocumentById(
                    SessionManager.token,
                    GetRefundConsentFormDocumentByIdRequest(
                        SessionManager.currentPerson?.personId,
                        selectedAppointmentId,
                        selectedFacilityId,
                        "HTML",
                        GetRefundConsentFormDocumentByIdTemplateDatas(
                            refundConsentForm?.payerTypeId,
                            refundConsentForm?.payerPersonRelation,
                            refundConsentForm?.refundType,
                            refundConsentForm?.payerName,
                            "image/png",
                            "image/png",
                            refundConsentForm?.payeeName,
                            refundConsentForm?.payeeNRIC,
                            refundConsentForm?.bankAccountNo,
                            refundConsentForm?.bankName,
                            refundConsentForm?.payeeEmail,
                            refundConsentForm?.payerPhonePrefix,
                            refundConsentForm?.payerPhone,
                            refundConsentForm?.creditCardHolderName,
                            refundConsentForm?.creditCardNumber,
                            refundConsentForm?.creditCardExpireDate,
                            refundConsentForm?.chequeAddress,
                            refundConsentForm?.remarks,
                            refundConsentForm?.payerSignature,
                            refundConsentForm?.personSignature,
                            refundConsentForm?.payerSignaturedDate,
                            refundConsentForm?.personSignaturedDate,
                            refundConsentForm?.kvkkPermission,
                            refundConsentForm?.marketingPermission
                        )
                    )
                ).applyThreads().subscribe {
                // For example, LOADING posts LoadingState, SUCCESS with success false posts
                // WarningState carrying resultText, and ERROR posts ErrorState with the stream's
                // message.
                when (it.status) {
                    Status.LOADING -> viewState.postValue(RcfPreviewAndSubmitViewState.LoadingState)
                    Status.SUCCESS -> {
                        val response = it.data!!
                        if (response.success) {
                            // If result is null, this posts PreviewState(null), which the nullable
                            // documentHTML allows.
                            viewState.postValue(RcfPreviewAndSubmitViewState.PreviewState(response.result?.documentHTML))
                        } else
                            viewState.postValue(RcfPreviewAndSubmitViewState.WarningState(response.resultText))
                    }
                    Status.ERROR -> viewState.postValue(RcfPreviewAndSubmitViewState.ErrorState(it.message!!))
                }
            }
        )
    }

    /**
     * Sends a smaller field set than the preview: payerPersonRelation, payerSignature and both
     * signature dates are not passed, and personSignature comes right after personId.
     */
    fun requestSendRefundConsentFormSms() {
        compositeDisposable.addAll(
            remoteDataSource.sendRefundConsentFormSms(
                    SessionManager.token,
                    SendRefundConsentFormSmsRequest(
                        SessionManager.currentPerson?.personId,
                        refundConsentForm?.personSignature,
                        "image/png",
                        "image/png",
                        selectedAppointmentId,
                        selectedFacilityId,
                        refundConsentForm?.payerTypeId,
                        refundConsentForm?.refundType,
                        refundConsentForm?.payerName,
                        refundConsentForm?.payeeName,
                        refundConsentForm?.payeeNRIC,
                        refundConsentForm?.bankAccountNo,
                        refundConsentForm?.bankName,
                        refundConsentForm?.payeeEmail,
                        refundConsentForm?.payerPhonePrefix,
                        refundConsentForm?.payerPhone,
                        refundConsentForm?.creditCardHolderName,
                        refundConsentForm?.creditCardNumber,
                        refundConsentForm?.creditCardExpireDate,
                        refundConsentForm?.chequeAddress,
                        refundConsentForm?.remarks,
                        refundConsentForm?.kvkkPermission,
                        refundConsentForm?.marketingPermission
                    )
                ).applyThreads().subscribe {
                when (it.status) {
                    Status.LOADING -> viewState.postValue(RcfPreviewAndSubmitViewState.LoadingState)
                    Status.SUCCESS -> {
                        val response = it.data!!
                        if (response.success) {
                            // SuccessState carries no data, so the screen learns only that the
                            // send succeeded.
                            viewState.postValue(RcfPreviewAndSubmitViewState.SuccessState)
                        } else
                            viewState.postValue(RcfPreviewAndSubmitViewState.WarningState(response.resultText))
                    }
                    Status.ERROR -> viewState.postValue(RcfPreviewAndSubmitViewState.ErrorState(it.message!!))
                }
            }
        )
    }
}
