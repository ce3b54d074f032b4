/*
 * Keeps the photos a user adds for an appointment's GL documents and uploads them.
 * addDocumentPhoto and removeDocumentPhoto edit documentPhotos. insertPatientPODocument first
 * validates, then either posts a ValidationState or sends the upload request. The upload result
 * arrives as a status wrapper, and each status is mapped to one GLDocumentsViewState on viewState.
 * The screen observes that through getViewState. getOptionList supplies the camera and gallery
 * choices for adding a photo.
 */
package com.minenix.android.ui.appointments.contracts.gldocuments

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.ChangeProfilePhotoActionType
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.Appointment
import com.minenix.android.data.models.SelectionDialogItem
import com.minenix.android.network.requests.personrequests.InsertPatientPODocumentRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.FileUtils
import com.minenix.android.utils.applyThreads

class GLDocumentsViewModel : BaseViewModel() {

    private val viewState = MutableLiveData<GLDocumentsViewState>()
    val getViewState = viewState as LiveData<GLDocumentsViewState>

    /**
     * Set only through updateSelectedAppointment. If it is still null, the request carries a null
     * appointmentId.
     */
    var selectedAppointment: Appointment? = null
        private set

    /**
     * Keeps the order in which photos were added and allows duplicates. ArrayList.remove drops
     * only the first equal Uri.
     */
    val documentPhotos = ArrayList<Uri>()

    fun updateSelectedAppointment(value: Appointment) {
        selectedAppointment = value
    }

    fun addDocumentPhoto(photo: Uri) {
        documentPhotos.add(photo)
    }

    fun removeDocumentPhoto(photo: Uri) {
        documentPhotos.remove(photo)
    }

    fun insertPatientPODocument() {
        insertPatientPODocumentValidation()
        // The check is read once, so exactly one of the two branches below runs.
        val isValidationError = errorList.isNotEmpty()
        if (isValidationError) {
            viewState.postValue(GLDocumentsViewState.ValidationState(errorList))
        }
        if (!isValidationError) {
            requestInsertPatientPODocument()
        }
    }

    /**
     * Photos whose Uri has no path are skipped without an error. Each remaining photo is read from
     * its path and base64-encoded by FileUtils, in list order, and sent with the fixed jpeg mime
     * and content type.
     */
    private fun requestInsertPatientPODocument() {
        compositeDisposable.addAll(
            remoteDataSource.insertPatientPODocument(
                token = SessionManager.token,
                insertPatientPODocumentRequest = InsertPatientPODocumentRequest(
                    personId = SessionManager.currentPerson?.personId,
                    appointmentId = selectedAppointment?.appointmentId,
                    documentList = documentPhotos
                        .filter { it.path != null }
                        .map { FileUtils.convertToBase64(it.path!!) },
                    mimeType = "jpg",
                    documentType = 6,
                    contentType = "data:image/jpeg;base64"
                )
            )
                .applyThreads()
                .subscribe {
                    // The stream can emit LOADING before its final status, so LoadingState may be
                    // followed by a result state.
                    when (it.status) {
                        Status.LOADING -> {
                            viewState.postValue(GLDocumentsViewState.LoadingState)
                        }
                        Status.SUCCESS -> {
                            // A SUCCESS status can still carry a refusal. When data.success is
                            // false, the server's resultText, which may be null, is shown as a
                            // warning.
                            if (it.data!!.success) {
                                viewState.postValue(GLDocumentsViewState.SuccessState)
                            } else {
                                viewState.postValue(GLDocumentsViewState.WarningState(it.data.resultText))
                            }
                        }
                        Status.ERROR -> {
                            // postValue lets this run on any thread. If several values are posted
                            // before the main thread runs, only the last one is delivered.
                            viewState.postValue(GLDocumentsViewState.ErrorState(it.message!!))
                        }
                    }
                }
        )
    }

    private fun insertPatientPODocumentValidation() {
        // Clears errors from a previous attempt so they do not block a retry.
        clearErrorList()
        if (documentPhotos.isEmpty()) {
            addError(R.string.gl_documents_photo_empty_warning)
        }
    }

    fun getOptionList(): List<SelectionDialogItem> {
        val optionList = ArrayList<SelectionDialogItem>()
        // Camera comes first and gallery second. Each item's label comes from resId, so name is
        // left empty.
        optionList.apply {
            clear()
            add(
                SelectionDialogItem(
                    id = ChangeProfilePhotoActionType.CAMERA.id,
                    resId = R.string.camera,
                    name = ""
                )
            )
            add(
                SelectionDialogItem(
                    id = ChangeProfilePhotoActionType.GALLERY.id,
                    resId = R.string.gallery,
                    name = ""
                )
            )
        }
        return optionList
    }
}
