/*
 * Collects the user's choices for a new ID card and turns them into a remote insert request. The
 * screen sets each choice through its update methods and then calls requestAddNewCard. That method
 * reads the person id, card type and photo paths at call time, Base64-encodes the photos and
 * subscribes to the insert call. Each status the call emits is mapped to an AddNewCardViewState,
 * posted to viewState and observed through getViewState. getOptionList supplies the camera and
 * gallery entries for choosing a photo source.
 */
package com.minenix.android.ui.addnewcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.ChangeProfilePhotoActionType
import com.minenix.android.data.enums.PersonIDCardPhotoType
import com.minenix.android.data.enums.PersonIDCardType
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.Resource
import com.minenix.android.data.models.SelectionDialogItem
import com.minenix.android.network.requests.personrequests.InsertIDCardRequest
import com.minenix.android.network.responses.personresponses.InsertIDCardResponse
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.FileUtils
import com.minenix.android.utils.applyThreads

class AddNewCardViewModel : BaseViewModel() {

    /**
     * Only this class writes states; observers get the read-only LiveData view, so the screen
     * cannot push states itself.
     */
    private val viewState: MutableLiveData<AddNewCardViewState> = MutableLiveData()
    val getViewState: LiveData<AddNewCardViewState>
        get() = viewState

    private var selectedPersonId: String? = null
    var selectedPersonIDCardType: PersonIDCardType = PersonIDCardType.IDENTIFICATION_CARD
        private set
    var selectedIDCardName: String = ""
        private set
    var selectedFrontPhoto: String = ""
        private set
    var selectedBackPhoto: String = ""
        private set
    /**
     * Records which side, front or back, is being picked, starting at FRONT.
     */
    var selectedPersonIDCardPhotoType: PersonIDCardPhotoType =
        PersonIDCardPhotoType.FRONT
        private set

    fun updateSelectedPersonId(value: String?) {
        selectedPersonId = value
    }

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

    fun requestAddNewCard() {
        val token = SessionManager.token
        // The back photo is optional: an empty back path sends null, while the front path is
        // encoded without any check.
        val requestDTO = InsertIDCardRequest(
            selectedPersonId,
            selectedPersonIDCardType.value,
            FileUtils.convertToBase64(selectedFrontPhoto),
            if (selectedBackPhoto.isNotEmpty()) FileUtils.convertToBase64(selectedBackPhoto) else null,
            "jpg",
            "data:image/jpeg;base64"
        )
        val observable = remoteDataSource.insertIDCard(token, requestDTO).applyThreads()
        // Keeping the subscription in compositeDisposable holds a reference to it instead of
        // dropping it.
        compositeDisposable.addAll(
            observable.subscribe { resource: Resource<InsertIDCardResponse> ->
                when (resource.status) {
                    Status.LOADING -> {
                        // postValue, unlike setValue, may be called from any thread, so this
                        // callback does not depend on which thread it runs on.
                        viewState.postValue(AddNewCardViewState.LoadingState)
                    }
                    Status.SUCCESS -> {
                        // SUCCESS only means the call returned; the response's success flag picks
                        // SuccessState, otherwise a WarningState carrying resultText.
                        val dataDTO = resource.data!!
                        if (dataDTO.success) {
                            viewState.postValue(AddNewCardViewState.SuccessState)
                        } else {
                            viewState.postValue(
                                AddNewCardViewState.WarningState(dataDTO.resultText)
                            )
                        }
                    }
                    Status.ERROR -> {
                        viewState.postValue(
                            AddNewCardViewState.ErrorState(
                                resource.message!!
                            )
                        )
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * Each call builds a new list with two entries, camera then gallery, using
     * ChangeProfilePhotoActionType ids and string-resource labels.
     */
    fun getOptionList(): List<SelectionDialogItem> {
        val list: MutableList<SelectionDialogItem> = mutableListOf()
        list.clear()
        list.add(
            SelectionDialogItem(
                "",
                ChangeProfilePhotoActionType.CAMERA.id,
                null,
                R.string.camera
            )
        )
        list.add(
            SelectionDialogItem(
                "",
                ChangeProfilePhotoActionType.GALLERY.id,
                null,
                R.string.gallery
            )
        )
        return list
    }
}
