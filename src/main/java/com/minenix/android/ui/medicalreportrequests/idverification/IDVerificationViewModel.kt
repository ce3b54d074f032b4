/*
 * Holds the state of an ID-card verification step and uploads the card. The screen records the
 * card type, name, photo paths and photo side through the update setters, along with request and
 * delivery details. requestAddNewCard sends the Base64-encoded photos with the session token. It
 * publishes each response status as an IDVerificationViewState on getViewState. getOptionList
 * supplies the camera or gallery choices for picking a photo.
 */
package com.minenix.android.ui.medicalreportrequests.idverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.ChangeProfilePhotoActionType
import com.minenix.android.data.enums.PersonIDCardPhotoType
import com.minenix.android.data.enums.PersonIDCardType
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.SelectionDialogItem
import com.minenix.android.network.requests.personrequests.InsertIDCardRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.FileUtils
import com.minenix.android.utils.applyThreads

class IDVerificationViewModel : BaseViewModel() {
    /**
     * Only this class writes to it; observers read it through the read-only getViewState.
     */
    private val viewState = MutableLiveData<IDVerificationViewState>()
    val getViewState: LiveData<IDVerificationViewState> = viewState

    /**
     * Defaults to IDENTIFICATION_CARD, and its value is sent as cardTypeId.
     */
    var selectedPersonIDCardType: PersonIDCardType = PersonIDCardType.IDENTIFICATION_CARD
        private set
    var selectedIDCardName: String = ""
        private set
    /**
     * Path of the front image, which requestAddNewCard converts to Base64 without checking it,
     * unlike the back photo.
     */
    var selectedFrontPhoto: String = ""
        private set
    /**
     * Optional: when the path is empty, backPhoto is sent as null instead of being encoded.
     */
    var selectedBackPhoto: String = ""
        private set
    var selectedPersonIDCardPhotoType: PersonIDCardPhotoType = PersonIDCardPhotoType.FRONT
        private set

    /**
     * Only stored and returned through updateIsEditMode and getIsEditMode; nothing in this class
     * branches on it.
     */
    private var isEditMode: Boolean = false

    /**
     * The request and delivery fields from here on are kept for the screens through their setters;
     * requestAddNewCard does not send them.
     */
    var reportTypeName: String? = null
        private set
    var reportTypeId: String? = null
        private set
    var requestReason: String? = null
        private set
    var visitDate: String? = null
        private set
    var hospitalName: String? = null
        private set
    var hospitalId: String? = null
        private set
    var doctorName: String? = null
        private set
    var doctorCode: String? = null
        private set
    var deliveryOption: String? = null
        private set
    var deliveryAddress: String? = null
        private set
    var deliveryCity: String? = null
        private set
    var deliveryState: String? = null
        private set
    var deliveryPostcode: String? = null
        private set
    var deliveryCountry: String? = null
        private set

    fun updateSelectedPersonIDCardType(value: PersonIDCardType) {
        selectedPersonIDCardType = value
    }

    fun updateSelectedIDCardName(value: String) {
        selectedIDCardName = value
    }

    fun updateSelectedFrontPhoto(value: String) {
        selectedFrontPhoto = value
    }

    fun updateSelectedBackPhoto(value: String) {
        selectedBackPhoto = value
    }

    fun updateSelectedPersonIDCardPhotoType(value: PersonIDCardPhotoType) {
        selectedPersonIDCardPhotoType = value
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

    fun getIsEditMode(): Boolean = isEditMode

    fun updateIsEditMode(value: Boolean) {
        isEditMode = value
    }


    fun requestAddNewCard(){
        // The subscription goes into compositeDisposable so it can be disposed with the view
        // model's other subscriptions. personId is null when there is no current person, and the
        // photos are always labelled as JPEG.
        compositeDisposable.addAll(
            remoteDataSource.insertIDCard(
                SessionManager.token,
                InsertIDCardRequest(
                    personId = SessionManager.currentPerson?.personId,
                    cardTypeId = selectedPersonIDCardType.value,
                    frontPhoto = FileUtils.convertToBase64(selectedFrontPhoto),
                    backPhoto = if (selectedBackPhoto.isNotEmpty()) FileUtils.convertToBase64(selectedBackPhoto) else null,
                    mimeType = "jpg",
                    contentType = "data:image/jpeg;base64"
                )
            )
                .applyThreads()
                .subscribe {
                    // Each emitted status maps to exactly one posted state, so LOADING, SUCCESS
                    // and ERROR all reach the observer.
                    when (it.status) {
                        Status.SUCCESS -> {
                            // A SUCCESS status can still carry a server-side refusal: only success
                            // == true gives SuccessState, and any other value becomes a warning.
                            // data is read with !!, so it is expected on SUCCESS.
                            when (it.data!!.success) {
                                true -> {
                                    // postValue hands the value to the main thread; if several
                                    // values are posted before it runs, observers get only the
                                    // last.
                                    viewState.postValue(IDVerificationViewState.SuccessState)
                                }
                                else -> {
                                    viewState.postValue(IDVerificationViewState.WarningState(it.data.resultText))
                                }
                            }
                        }
                        Status.ERROR -> {
                            // The message is read with !!, matching ErrorState's non-null message
                            // field.
                            viewState.postValue(IDVerificationViewState.ErrorState(it.message!!))
                        }
                        Status.LOADING -> {
                            viewState.postValue(IDVerificationViewState.LoadingState)
                        }
                    }
                }
        )
    }

    /**
     * Builds a new list on each call with two entries, camera and then gallery. Labels come from
     * string resources and ids from ChangeProfilePhotoActionType, so a selection handler can
     * compare against those ids.
     */
    fun getOptionList() : MutableList<SelectionDialogItem>{
        val optionList = mutableListOf<SelectionDialogItem>()

        optionList.clear()
        optionList.add(SelectionDialogItem("", id = ChangeProfilePhotoActionType.CAMERA.id, resId = R.string.camera))
        optionList.add(SelectionDialogItem("", id = ChangeProfilePhotoActionType.GALLERY.id, resId = R.string.gallery))

        return optionList
    }

}
