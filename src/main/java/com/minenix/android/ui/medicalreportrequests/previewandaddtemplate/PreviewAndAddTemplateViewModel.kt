/*
 * Holds the fields of a medical report request and a list of template image Uris, then sends them
 * together as one insert request. Callers set the fields through the update methods and add or
 * remove templates before calling requestInsertMrr, because the request is built from whatever
 * values are held at that moment. The network result is turned into PreviewAndAddTemplateViewState
 * values posted to viewState, which observers read through getViewState.
 * getMedicalReportFilesPayload packs the signature, the authorization form and the templates into
 * the request's file list.
 */
package com.minenix.android.ui.medicalreportrequests.previewandaddtemplate

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.ChangeProfilePhotoActionType
import com.minenix.android.data.enums.MRRFileType
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.MRRFile
import com.minenix.android.data.models.SelectionDialogItem
import com.minenix.android.network.requests.mrrrequests.InsertMrrRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.FileUtils
import com.minenix.android.utils.applyThreads

class PreviewAndAddTemplateViewModel : BaseViewModel() {

    /**
     * Template image Uris in the order they were added; addTemplate does not reject duplicates.
     */
    private val templates = arrayListOf<Uri>()

    private var doctorCode: String? = null
    private val viewState: MutableLiveData<PreviewAndAddTemplateViewState> = MutableLiveData()
    private var signature: String? = null
    private var authorizationFormHtml: String? = null
    private var hospitalId: String? = null

    fun updateSignature(value: String?) {
        signature = value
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

    fun updateAuthorizationFormHtml(value: String?) {
        authorizationFormHtml = value
    }

    val getViewState: LiveData<PreviewAndAddTemplateViewState> = viewState

    /**
     * Readable by other classes but set only through the update methods above; requestInsertMrr
     * sends visitDate, reportTypeName, reportTypeId, requestReason, deliveryOption and
     * deliveryAddress, but not doctorName, hospitalName or the country, state, city and postcode
     * fields.
     */
    var visitDate: String? = null
        private set
    var doctorName: String? = null
        private set
    var hospitalName: String? = null
        private set
    var reportTypeName: String? = null
        private set
    var reportTypeId: String? = null
        private set
    var requestReason: String? = null
        private set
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

    /**
     * Returns the backing list itself, so changes the caller makes to it alter what
     * requestInsertMrr sends.
     */
    fun getTemplates() = templates

    fun addTemplate(template: Uri) {
        templates.add(template)
    }

    /**
     * Removes only the first entry equal to template, so a Uri added twice needs two calls.
     */
    fun removeTemplate(template: Uri) {
        templates.remove(template)
    }

    /**
     * Builds the request from the current field values plus the session token and patient, and
     * registers the subscription in compositeDisposable. Each emitted result becomes a view state.
     */
    fun requestInsertMrr() {
        compositeDisposable.addAll(
            remoteDataSource.insertMrr(
                token = SessionManager.token,
                InsertMrrRequest(
                    patientId = SessionManager.currentPerson?.patientId,
                    facilityId = hospitalId,
                    visitDate = visitDate,
                    doctorCode = doctorCode,
                    reportTypeName = reportTypeName,
                    reportTypeId = reportTypeId,
                    requestReason = requestReason,
                    obtainMethod = deliveryOption,
                    deliveryAddress = deliveryAddress,
                    medicalReportFilesPayload = getMedicalReportFilesPayload()
                )
            ).applyThreads()
                .subscribe {
                    // postValue may be called from any thread; if several values are posted before
                    // the main thread handles them, observers receive only the last one.
                    when (it.status) {
                        Status.LOADING -> viewState.postValue(PreviewAndAddTemplateViewState.LoadingState)
                        Status.SUCCESS -> {
                            val response = it.data!!
                            // A completed call can still report failure through response.success;
                            // that case becomes WarningState with resultText rather than
                            // ErrorState.
                            if (response.success) {
                                viewState.postValue(PreviewAndAddTemplateViewState.SuccessState)
                            } else {
                                viewState.postValue(PreviewAndAddTemplateViewState.WarningState(response.resultText))
                            }
                        }
                        Status.ERROR -> viewState.postValue(PreviewAndAddTemplateViewState.ErrorState(it.message!!))
                    }
                }
        )
    }

    /**
     * The signature entry comes first and the authorization form entry second, both added even
     * when their content is null, followed by one JPEG entry per template that has a path.
     * Example: three templates, one with a null path, give four files.
     */
    private fun getMedicalReportFilesPayload(): ArrayList<MRRFile> {
        val filesPayload = arrayListOf<MRRFile>()

        // Adding signature payload
        filesPayload.add(
            MRRFile(
                fileTypeId = MRRFileType.SIGNATURE.value,
                fileType = "png",
                fileContent = signature,
                fileContentType = "data:image/png;base64"
            )
        )

        // Adding authorization form html file payload
        filesPayload.add(
            MRRFile(
                fileTypeId = MRRFileType.AUTHORIZATION_FORM.value,
                fileType = "html",
                fileContent = authorizationFormHtml,
                fileContentType = "text/html"
            )
        )

        // Adding template pictures payload
        if (templates.isNotEmpty()) {
            // Uris without a path are dropped, because each template's content is produced from
            // its path.
            templates.filter { it.path != null }
                .forEach {
                    filesPayload.add(
                        MRRFile(
                            fileTypeId = MRRFileType.TEMPLATE.value,
                            fileType = "jpg",
                            fileContent = FileUtils.convertToBase64(
                                path = it.path!!
                            ),
                            fileContentType = "data:image/jpeg;base64"
                        )
                    )
                }
        }

        return filesPayload
    }

    /**
     * Returns two options, camera first and gallery second, each labelled by a string resource.
     */
    fun getOptionList(): List<SelectionDialogItem> {
        val items = ArrayList<SelectionDialogItem>()
        items.clear()
        items.add(
            SelectionDialogItem(
                "",
                id = ChangeProfilePhotoActionType.CAMERA.id,
                resId = R.string.camera
            )
        )
        items.add(
            SelectionDialogItem(
                "",
                id = ChangeProfilePhotoActionType.GALLERY.id,
                resId = R.string.gallery
            )
        )
        return items
    }

}
