/*
 * Collects the appointment id, facility id and condition-of-service data that the screen supplies
 * through the update methods, then builds from them either an HTML document preview request or an
 * SMS send request. The setters must run before a request method, because each request reads the
 * fields only when it is built, and any field still unset is sent as null. Both request methods
 * subscribe to a remote observable and turn each emitted status into a
 * CosPreviewAndSubmitViewState posted to viewState, which the screen observes through
 * getViewState. Each subscription is added to compositeDisposable.
 */
package com.minenix.android.ui.appointments.contracts.conditionofservice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.ConditionOfService
import com.minenix.android.network.requests.appointmentrequests.GetConditionOfServiceDocumentByIdRequest
import com.minenix.android.network.requests.appointmentrequests.GetConditionOfServiceDocumentByIdTemplateDatas
import com.minenix.android.network.requests.appointmentrequests.SendConditionOfServiceSmsRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class CosPreviewAndSubmitViewModel : BaseViewModel() {

    /**
     * Only this class writes the state; observers get the read-only getViewState view. postValue
     * delivers the value to observers on the main thread, whichever thread the subscriber runs on.
     */
    private val viewState: MutableLiveData<CosPreviewAndSubmitViewState> = MutableLiveData()
    val getViewState: LiveData<CosPreviewAndSubmitViewState> = viewState

    private var selectedAppointmentId: String? = null
    private var selectedFacilityId: String? = null
    private var conditionOfService: ConditionOfService? = null
    /**
     * Neither request reads this flag; it is only stored here and returned by getIsEditMode for
     * the screen.
     */
    private var isEditMode: Boolean = false

    /**
     * updates selected appointment id
     *
     * @param value latest selected appointment id
     */
    fun updateSelectedAppointmentId(value: String?) {
        selectedAppointmentId = value
    }

    /**
     * updates selected facility id
     *
     * @param value latest selected facility id
     */
    fun updateSelectedFacilityId(value: String?) {
        selectedFacilityId = value
    }

    /**
     * updates condition of service
     *
     * @param value latest condition of service
     */
    fun updateConditionOfService(value: ConditionOfService?) {
        conditionOfService = value
    }

    fun getIsEditMode(): Boolean = isEditMode

    /**
     * change edit mode
     *
     * @param value latest editing mode of the screen
     */
    fun updateIsEditMode(value: Boolean) {
        isEditMode = value
    }

    /**
     * requesting getConditionOfServiceDocumentById api
     */
    fun requestGetConditionOfServiceDocumentById() {
        val token: String? = SessionManager.token
        val request: GetConditionOfServiceDocumentByIdRequest
        // Every person and attendant field is null when no condition of service was set. Content
        // types are fixed to PNG and attendantStatusId to 1.
        val templateDatas = GetConditionOfServiceDocumentByIdTemplateDatas(
            personId = conditionOfService?.personId,
            personNRIC = conditionOfService?.personNRIC,
            personName = conditionOfService?.personName,
            personSignature = conditionOfService?.personSignature,
            patientSignaturedDate = conditionOfService?.patientSignaturedDate,
            mimeType = "image/png",
            contentType = "image/png",
            appointmentId = selectedAppointmentId,
            attendantName = conditionOfService?.attendantName,
            attendantPhonePrefix = conditionOfService?.attendantPhonePrefix,
            attendantPhone = conditionOfService?.attendantPhone,
            attendantAddress = conditionOfService?.attendantAddress,
            attendantPersonRelation = conditionOfService?.attendantPersonRelation,
            attendantNRIC = conditionOfService?.attendantNRIC,
            attendantStatusId = 1,
            attendantSignaturedDate = conditionOfService?.attendantSignaturedDate,
            attendantSignature = conditionOfService?.attendantSignature,
            kvkkPermission = conditionOfService?.kvkkPermission,
            marketingPermission = conditionOfService?.marketingPermission,
            photoMimeType = "png",
            photoContentType = "data:image/png;base64"
        )

        // personId here comes from the condition of service, the same value that goes into
        // templateDatas. A null conditionOfService therefore sends a null personId.
        request = GetConditionOfServiceDocumentByIdRequest(
            personId = conditionOfService?.personId,
            appointmentId = selectedAppointmentId,
            facilityId = selectedFacilityId,
            documentType = "HTML",
            templateDatas = templateDatas
        )

        val responseObservable = remoteDataSource.getConditionOfServiceDocumentById(
            token = token,
            request = request
        ).applyThreads()
        // LOADING posts LoadingState. SUCCESS posts PreviewState when response.success is true,
        // with documentHTML null if result is null, and WarningState with resultText otherwise.
        // ERROR posts ErrorState.
        val connectDisposable = responseObservable.subscribe {
            // status must be non-null, or the !! throws a NullPointerException inside the
            // subscriber. The same holds for data on SUCCESS and for message on ERROR.
            when (it.status!!) {
                Status.LOADING -> viewState.postValue(CosPreviewAndSubmitViewState.LoadingState)
                Status.SUCCESS -> {
                    val response = it.data!!
                    if (response.success)
                        viewState.postValue(CosPreviewAndSubmitViewState.PreviewState(response.result?.documentHTML))
                    else
                        viewState.postValue(CosPreviewAndSubmitViewState.WarningState(response.resultText))
                }
                Status.ERROR -> {
                    val responseMessage = it.message!!
                    viewState.postValue(CosPreviewAndSubmitViewState.ErrorState(message = responseMessage))
                }
            }
        }
        // Adding the subscription here puts it in the view model's shared disposable set instead
        // of leaving it untracked.
        compositeDisposable.add(connectDisposable)
    }

    /**
     * requesting sendConditionOfServiceSms api
     */
    fun requestSendConditionOfServiceSms() {
        val token: String? = SessionManager.token
        // Unlike the preview request, personId comes from the session's current person rather than
        // from conditionOfService, so the two requests can carry different ids.
        val personId = SessionManager.currentPerson?.personId

        // Only the person signature, attendant contact and permission fields are sent; NRIC,
        // address, relation and signature dates are left out of this request.
        val request = SendConditionOfServiceSmsRequest(
            personId = personId,
            personSignature = conditionOfService?.personSignature,
            mimeType = "image/png",
            contentType = "image/png",
            appointmentId = selectedAppointmentId,
            facilityId = selectedFacilityId,
            attendantName = conditionOfService?.attendantName,
            attendantPhonePrefix = conditionOfService?.attendantPhonePrefix,
            attendantPhone = conditionOfService?.attendantPhone,
            kvkkPermission = conditionOfService?.kvkkPermission,
            marketingPermission = conditionOfService?.marketingPermission
        )

        val responseObservable = remoteDataSource.sendConditionOfServiceSms(
            token = token,
            request = request
        ).applyThreads()
        val connectDisposable = responseObservable.subscribe {
            // Same status mapping as the preview request, except that a successful response posts
            // SuccessState, which carries no document.
            when (it.status!!) {
                Status.LOADING -> viewState.postValue(CosPreviewAndSubmitViewState.LoadingState)
                Status.SUCCESS -> {
                    val response = it.data!!
                    if (response.success)
                        viewState.postValue(CosPreviewAndSubmitViewState.SuccessState)
                    else
                        viewState.postValue(CosPreviewAndSubmitViewState.WarningState(response.resultText))
                }
                Status.ERROR -> {
                    val responseMessage = it.message!!
                    viewState.postValue(CosPreviewAndSubmitViewState.ErrorState(message = responseMessage))
                }
            }
        }
        compositeDisposable.add(connectDisposable)
    }
}
