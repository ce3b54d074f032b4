/*
 * Holds the state of a profile photo change screen and runs its two server calls, upload and
 * delete, reporting every outcome through one LiveData of ChangeProfilePhotoViewState. The screen
 * first pushes the person id, chosen photo, current photo and settings person type through the
 * update setters, and the upload and delete methods then read those fields. Upload is validated
 * first and reaches the remote data source only when a photo has been chosen. Each call posts
 * loading, then success, warning or error. A successful call clears the chosen photo and, when the
 * edited person is the session's master person, refreshes the photo cached in SessionManager.
 */
package com.minenix.android.ui.changeprofilephoto

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.ChangeProfilePersonType
import com.minenix.android.data.enums.ChangeProfilePhotoActionType
import com.minenix.android.data.enums.SettingsPersonType
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.SelectionDialogItem
import com.minenix.android.network.requests.personrequests.DeletePersonPhotoRequest
import com.minenix.android.network.requests.personrequests.UpdatePersonProfilePhotoRequest
import com.minenix.android.network.responses.personresponses.DeletePersonPhotoResponse
import com.minenix.android.network.responses.personresponses.UpdatePersonProfilePhotoResponse
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.FileUtils
import com.minenix.android.utils.applyThreads

class ChangeProfilePhotoViewModel :
    BaseViewModel() {

    /**
     * Id of the person whose photo is changed. Both upload and delete send it as personId, so it
     * must be set before either runs.
     */
    private var selectedUserPersonId: String = ""
    /**
     * Photo chosen for upload, passed to FileUtils.convertToBase64. Empty means nothing is chosen,
     * which fails validation, and both successful calls reset it to empty.
     */
    private var selectedPhoto: String = ""
    /**
     * Photo currently shown for the person. The screen can read it, but it is written only through
     * updatePhoto. A successful delete clears it, while a successful upload leaves it unchanged.
     */
    var photo: String = ""
        private set

    /**
     * Because this is lateinit, isPhotoEditable throws UninitializedPropertyAccessException if
     * updateSettingsPersonType has not been called first.
     */
    private lateinit var selectedSettingsPersonType: SettingsPersonType

    /**
     * Written with postValue, so the Rx subscribers can report states from whatever thread they
     * run on. The screen observes it through the read-only getViewState.
     */
    private val viewState = MutableLiveData<ChangeProfilePhotoViewState>()
    val getViewState: LiveData<ChangeProfilePhotoViewState>
        get() = viewState

    fun updateSelectedUserPersonId(value: String) {
        this.selectedUserPersonId = value
    }

    fun updateSelectedPhoto(value: String) {
        this.selectedPhoto = value
    }

    fun updatePhoto(value: String) {
        this.photo = value
    }

    fun updateSettingsPersonType(settingsPersonType: SettingsPersonType) {
        this.selectedSettingsPersonType = settingsPersonType
    }

    /**
     * The when covers every SettingsPersonType with no else branch, so a new enum value will not
     * compile until it is handled here. A sub person who can log in alone is the one case denied
     * editing.
     */
    fun isPhotoEditable(): Boolean {
        return when (selectedSettingsPersonType) {
            SettingsPersonType.MASTER_PERSON -> {
                // editable
                true
            }
            SettingsPersonType.SUB_PERSON_CAN_NOT_SELF_LOGIN -> {
                // editable
                true
            }
            SettingsPersonType.SUB_PERSON_CAN_SELF_LOGIN -> {
                // not editable
                false
            }
        }
    }

    /**
     * The validation result is read from errorList right after it is rebuilt. A non-empty list is
     * posted as ValidationState instead of calling the server.
     */
    fun updatePersonProfilePhoto() {
        updatePersonProfilePhotoValidation()
        if (errorList.isNotEmpty()) {
            viewState.postValue(
                ChangeProfilePhotoViewState.ValidationState(
                    errorList
                )
            )
        } else {
            requestUpdatePersonProfilePhoto()
        }
    }

    /**
     * The photo is converted to base64 when the request is built. The subscription is kept in
     * compositeDisposable so its lifetime is tied to the view model's disposables.
     */
    private fun requestUpdatePersonProfilePhoto() {
        compositeDisposable.add(
            remoteDataSource
                .updatePersonProfilePhoto(
                    SessionManager.token,
                    UpdatePersonProfilePhotoRequest(
                        personId = selectedUserPersonId,
                        base64 = FileUtils.convertToBase64(selectedPhoto),
                        mimeType = "jpg",
                        contentType = "data:image/jpeg;base64"
                    )
                )
                .applyThreads()
                .subscribe {
                    // Each emission carries a status. LOADING is posted as it arrives, and SUCCESS
                    // or ERROR then ends the request.
                    when (it.status) {
                        Status.LOADING -> {
                            viewState.postValue(
                                ChangeProfilePhotoViewState.LoadingState
                            )
                        }
                        Status.SUCCESS -> {
                            // data is asserted non-null on SUCCESS, so a null here throws inside
                            // the subscriber.
                            val response: UpdatePersonProfilePhotoResponse = it.data!!
                            // A SUCCESS status with success false means the server answered but
                            // refused, and its resultText is shown as a warning.
                            if (response.success) {
                                // The session keeps its own copy of the master person's photo, so
                                // it is refreshed only when the edited person is the master. If
                                // masterPerson is null, the comparison is false and nothing
                                // is cached.
                                if (selectedUserPersonId == SessionManager.masterPerson?.personId) {
                                    SessionManager.updateMasterPersonPhoto(
                                        photo = FileUtils.convertToBase64(selectedPhoto)
                                    )
                                }
                                // Clearing the chosen photo means a second save attempt fails
                                // validation until a new photo is picked.
                                updateSelectedPhoto("")
                                viewState.postValue(
                                    ChangeProfilePhotoViewState.SuccessState(
                                        response.resultText
                                    )
                                )
                            } else {
                                viewState.postValue(
                                    ChangeProfilePhotoViewState.WarningState(
                                        response.resultText
                                    )
                                )
                            }
                        }
                        Status.ERROR -> {
                            // message is asserted non-null because ErrorState takes a non-null
                            // String.
                            viewState.postValue(
                                ChangeProfilePhotoViewState.ErrorState(
                                    it.message!!
                                )
                            )
                        }
                    }
                }
        )
    }

    /**
     * Delete needs only selectedUserPersonId and runs no validation. Its emissions are handled as
     * in upload, except that success posts DeleteState.
     */
    fun requestDeletePersonPhoto() {
        compositeDisposable.add(
            remoteDataSource
                .deletePersonPhoto(
                    SessionManager.token,
                    DeletePersonPhotoRequest(
                        personId = selectedUserPersonId
                    )
                )
                .applyThreads()
                .subscribe {
                    when (it.status) {
                        Status.LOADING -> {
                            viewState.postValue(
                                ChangeProfilePhotoViewState.LoadingState
                            )
                        }
                        Status.SUCCESS -> {
                            val response: DeletePersonPhotoResponse = it.data!!
                            if (response.success) {
                                // This is the same master person check as upload, but the cached
                                // photo is set to an empty string to match the deleted one.
                                if (selectedUserPersonId == SessionManager.masterPerson?.personId) {
                                    SessionManager.updateMasterPersonPhoto(
                                        photo = ""
                                    )
                                }
                                updateSelectedPhoto("")
                                // Both the chosen and the current photo are cleared, so photo
                                // reads empty after a delete.
                                updatePhoto("")
                                viewState.postValue(
                                    ChangeProfilePhotoViewState.DeleteState(
                                        response.resultText
                                    )
                                )
                            } else {
                                viewState.postValue(
                                    ChangeProfilePhotoViewState.WarningState(
                                        response.resultText
                                    )
                                )
                            }
                        }
                        Status.ERROR -> {
                            viewState.postValue(
                                ChangeProfilePhotoViewState.ErrorState(
                                    it.message!!
                                )
                            )
                        }
                    }
                }
        )
    }

    /**
     * The error list is rebuilt from scratch on each call, so errors from an earlier attempt never
     * linger. Currently the only rule is that a photo must be chosen.
     */
    private fun updatePersonProfilePhotoValidation() {
        clearErrorList()
        if (TextUtils.isEmpty(selectedPhoto)) {
            addError(R.string.photo_empty_warning)
        }
    }

    /**
     * Builds a new list on every call. Both person types get camera and gallery, and a person who
     * has a photo also gets a delete entry with its own text color. Each entry pairs its
     * ChangeProfilePhotoActionType id with the string resource for its label.
     */
    fun getActionList(personType: ChangeProfilePersonType): List<SelectionDialogItem> {
        val actionList = mutableListOf<SelectionDialogItem>()
        actionList.clear()
        when (personType) {
            ChangeProfilePersonType.PERSON_HAS_PHOTO -> {
                actionList.add(
                    SelectionDialogItem(
                        "",
                        id = ChangeProfilePhotoActionType.CAMERA.id,
                        resId = R.string.camera
                    )
                )
                actionList.add(
                    SelectionDialogItem(
                        "",
                        id = ChangeProfilePhotoActionType.GALLERY.id,
                        resId = R.string.gallery
                    )
                )
                actionList.add(
                    SelectionDialogItem(
                        "",
                        id = ChangeProfilePhotoActionType.DELETE.id,
                        resId = R.string.delete,
                        textColor = "#FD3B30"
                    )
                )
            }
            ChangeProfilePersonType.PERSON_HAS_NOT_PHOTO -> {
                actionList.add(
                    SelectionDialogItem(
                        "",
                        id = ChangeProfilePhotoActionType.CAMERA.id,
                        resId = R.string.camera
                    )
                )
                actionList.add(
                    SelectionDialogItem(
                        "",
                        id = ChangeProfilePhotoActionType.GALLERY.id,
                        resId = R.string.gallery
                    )
                )
            }
        }
        return actionList
    }

}
