/*
 * Loads the condition-of-service contract for the selected appointment as HTML and publishes the
 * outcome as view states. Callers set the appointment and the contract status first. The request
 * then reads them along with the session's token and current person. It copies the appointment's
 * stored signature, attendant and permission fields into the template data. Each resource status
 * the call emits is mapped to a state on the exposed LiveData.
 */
package com.minenix.android.ui.appointments.contracts.conditionofservice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.ContractStatusType
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.Appointment
import com.minenix.android.network.requests.appointmentrequests.GetConditionOfServiceDocumentByIdRequest
import com.minenix.android.network.requests.appointmentrequests.GetConditionOfServiceDocumentByIdTemplateDatas
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class CosDocumentViewModel : BaseViewModel() {
	/**
	 * postValue is used for every update so the state can be set from any thread; observers only
	 * see it through getViewState.
	 */
	private val viewState = MutableLiveData<CosDocumentViewState>()
	var selectedAppointment: Appointment? = null
		private set
	val getViewState: LiveData<CosDocumentViewState> = viewState

	private var contractStatusType: ContractStatusType = ContractStatusType.NOT_COMPLETED

	fun updateSelectedAppointment(value: Appointment?) {
		selectedAppointment = value
	}

	fun updateContractStatusType(value: ContractStatusType) {
		contractStatusType = value
	}

	/**
	 * Any status other than NOT_COMPLETED counts as edit mode, so a new view model is not in edit
	 * mode until updateContractStatusType changes it.
	 */
	fun isEditMode() = contractStatusType != ContractStatusType.NOT_COMPLETED

	/**
	 * If no appointment has been set, the request is still sent, with every appointment-derived
	 * field null.
	 */
	fun requestGetConditionOfServiceDocumentById() {
		val conditionOfService = selectedAppointment?.conditionOfService

		// The subscription is added to compositeDisposable so it is held with the view model's
		// other subscriptions.
		compositeDisposable.add(
			remoteDataSource.getConditionOfServiceDocumentById(
				token = SessionManager.token,
				request = GetConditionOfServiceDocumentByIdRequest(
					personId = SessionManager.currentPerson?.personId,
					appointmentId = selectedAppointment?.appointmentId,
					facilityId = selectedAppointment?.facilityId,
					documentType = "HTML",
					templateDatas = GetConditionOfServiceDocumentByIdTemplateDatas(
						personId = SessionManager.currentPerson?.personId,
						personNRIC = conditionOfService?.personNRIC,
						personName = conditionOfService?.personName,
						personSignature = conditionOfService?.personSignature,
						patientSignaturedDate = conditionOfService?.patientSignaturedDate,
						mimeType = "image/png",
						contentType = "image/png",
						appointmentId = selectedAppointment?.appointmentId,
						attendantName = conditionOfService?.attendantName,
						attendantPhonePrefix = conditionOfService?.attendantPhonePrefix,
						attendantPhone = conditionOfService?.attendantPhone,
						attendantAddress = conditionOfService?.attendantAddress,
						attendantPersonRelation = conditionOfService?.attendantPersonRelation,
						attendantNRIC = conditionOfService?.attendantNRIC,
						attendantStatusId = conditionOfService?.attendantStatusId,
						attendantSignaturedDate = conditionOfService?.attendantSignaturedDate,
						attendantSignature = conditionOfService?.attendantSignature,
						kvkkPermission = conditionOfService?.kvkkPermission,
						marketingPermission = conditionOfService?.marketingPermission,
						photoMimeType = "png",
						photoContentType = "data:image/png;base64"
					)
				)
			)
				.applyThreads()
				.subscribe { resource ->
					when (resource.status) {
						// LOADING becomes a loading state so the screen can show progress before a
						// result arrives.
						Status.LOADING -> viewState.postValue(CosDocumentViewState.LoadingState)

						Status.SUCCESS -> {
							resource.data!!.let { response ->
								if (response.success) {
									viewState.postValue(
										CosDocumentViewState.SuccessState(response.result?.documentHTML)
									)
								} else {
									viewState.postValue(CosDocumentViewState.WarningState(response.resultText))
								}
							}
						}

						Status.ERROR -> viewState.postValue(
							CosDocumentViewState.ErrorState(resource.message!!)
						)

						else -> {}
					}
				}
		)
	}
}
