/*
 * Gathers the details of a medical report authorization request, asks the server to render the
 * authorization form, and keeps the returned HTML for the screen. Callers fill the parameters and
 * the signature through the update setters. Only after that should they call
 * requestGetAuthorizationForm, because it reads every field at the moment it is called. The
 * response stream is turned into AuthorizationFormViewState values posted on getViewState. On
 * SuccessState, authorizationFormHtml already holds the new form.
 */
package com.minenix.android.ui.medicalreportrequests.authorizationform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.MRRFileType
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.MRRFile
import com.minenix.android.network.requests.mrrrequests.GetAuthorizationFormRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class AuthorizationFormViewModel : BaseViewModel() {

    /**
     * Kept private and mutable, and exposed read-only through getViewState. Updates use postValue,
     * so they can be posted from any thread.
     */
    private val viewState = MutableLiveData<AuthorizationFormViewState>()
    val getViewState: LiveData<AuthorizationFormViewState> = viewState

    /**
     * This is a raw base64 image string. When it is null, the request carries an empty file list
     * instead of a SIGNATURE entry.
     */
    var signature: String? = null
        private set
    /**
     * Only a successful response writes this. After a warning or an error it keeps whatever an
     * earlier success stored, or stays null.
     */
    var authorizationFormHtml: String? = null
        private set

    // region - Authorization Parameters
    var visitDate: String? = null
        private set
    var doctorCode: String? = null
        private set
    var doctorName: String? = null
        private set
    var hospitalId: String? = null
        private set
    var hospitalName: String? = null
        private set
    var reportTypeId: String? = null
        private set
    var reportTypeName: String? = null
        private set
    var requestReason: String? = null
        private set
    /**
     * This value is sent to the server under the name obtainMethod, not deliveryOption.
     */
    var deliveryOption: String? = null
        private set
    var deliveryAddress: String? = null
        private set
    var deliveryCountry: String? = null
        private set
    var deliveryState: String? = null
        private set
    var deliveryCity: String? = null
        private set
    var deliveryPostcode: String? = null
        private set

    // endregion

    // region - Update State
    fun updateSignature(signatureBase64: String?) {
        signature = signatureBase64
    }

    /**
     * Private, so the form HTML can change only through the response handler in
     * requestGetAuthorizationForm.
     */
    private fun updateAuthorizationFormHtml(value: String?) {
        authorizationFormHtml = value
    }

    fun updateVisitDate(value: String?) {
        visitDate = value
    }

    fun updateDoctorCode(value: String?) {
        doctorCode = value
    }

    fun updateDoctorName(value: String?) {
        doctorName = value
    }

    fun updateHospitalId(value: String?) {
        hospitalId = value
    }

    fun updateHospitalName(value: String?) {
        hospitalName = value
    }

    fun updateReportTypeName(value: String?) {
        reportTypeName = value
    }

    fun updateReportTypeId(value: String?) {
        reportTypeId = value
    }

    fun updateRequestReason(value: String?) {
        requestReason = value
    }

    fun updateDeliveryOption(value: String?) {
        deliveryOption = value
    }

    fun updateDeliveryAddress(value: String?) {
        deliveryAddress = value
    }

    fun updateDeliveryCountry(value: String?) {
        deliveryCountry = value
    }

    fun updateDeliveryState(value: String?) {
        deliveryState = value
    }

    fun updateDeliveryCity(value: String?) {
        deliveryCity = value
    }

    fun updateDeliveryPostcode(value: String?) {
        deliveryPostcode = value
    }

    // endregion

    fun requestGetAuthorizationForm() {
        // Every field is copied as it stands, with no null or blank checks, so unset values go out
        // as null. patientId is null when SessionManager has no current person. Setter calls made
        // after this point do not change a request already sent.
        val request = GetAuthorizationFormRequest(
            facilityId = hospitalId,
            facilityName = hospitalName,
            patientId = SessionManager.currentPerson?.patientId,
            visitDate = visitDate,
            doctorCode = doctorCode,
            doctorName = doctorName,
            reportTypeName = reportTypeName,
            reportTypeId = reportTypeId,
            requestReason = requestReason,
            obtainMethod = deliveryOption,
            deliveryAddress = deliveryAddress,
            deliveryCountry = deliveryCountry,
            deliveryState = deliveryState,
            deliveryCity = deliveryCity,
            deliveryPostcode = deliveryPostcode,
            medicalReportFilesPayload = getMedicalReportFilesPayload()
        )

        // The subscription is held in compositeDisposable together with this view model's other
        // subscriptions.
        compositeDisposable.addAll(
            remoteDataSource.getAuthorizationForm(SessionManager.token, request)
                .applyThreads()
                .subscribe {
                    // Each emitted item maps to exactly one posted state. Typically a LOADING item
                    // comes first, then one SUCCESS or ERROR item.
                    when (it.status) {
                        Status.LOADING -> viewState.postValue(AuthorizationFormViewState.LoadingState)
                        Status.SUCCESS -> {
                            // A SUCCESS item must carry data, or the !! throws. When success is
                            // false, the server answered but refused, so its resultText is shown
                            // as a warning. That text may be null.
                            if (it.data!!.success) {
                                // The HTML is stored before SuccessState is posted, so an observer
                                // that reacts to SuccessState reads the fresh form. A null result
                                // stores null.
                                updateAuthorizationFormHtml(it.data.result?.authorizationFormHtml)
                                viewState.postValue(AuthorizationFormViewState.SuccessState)
                            } else {
                                viewState.postValue(AuthorizationFormViewState.WarningState(it.data.resultText))
                            }
                        }
                        // An ERROR item must carry a message, or the !! throws.
                        Status.ERROR -> viewState.postValue(AuthorizationFormViewState.ErrorState(it.message!!))
                    }
                }
        )
    }

    /**
     * Yields an empty list when there is no signature. Otherwise it holds one SIGNATURE entry with
     * raw base64 in fileContent and the data URI prefix, without its comma, in
     * fileContentType.
     */
    private fun getMedicalReportFilesPayload(): ArrayList<MRRFile> {
        // For example, a null signature returns an empty list, while a signature of "abc" returns
        // one MRRFile whose fileContent is "abc".
        val result: ArrayList<MRRFile> = arrayListOf()
        val resultSignature =
            signature?.let {
                MRRFile(
                    fileTypeId = MRRFileType.SIGNATURE.value,
                    fileType = "png",
                    fileContent = it,
                    fileContentType = "data:image/png;base64"
                )
            }

        // Handle nullable signature image
        resultSignature?.let { result.add(it) }

        return result
    }
}
