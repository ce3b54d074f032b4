/*
 * Keeps the picked image uris in a view model, so they outlive activity recreation, and validates
 * them when the user saves. The activity adds and removes entries and reads templates directly for
 * both the adapter and the returned result. addTemplate reruns validation into the base class's
 * error list, then posts either a validation state carrying those errors or the success state. It
 * also builds the camera and gallery choices for the option sheet.
 */
package com.minenix.android.ui.medicalreportrequests.detail.uploaddocument

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.data.enums.ChangeProfilePhotoActionType
import com.minenix.android.data.models.SelectionDialogItem
import com.minenix.android.ui.base.BaseViewModel

class AddTemplateViewModel : BaseViewModel() {
    private val viewState = MutableLiveData<AddTemplateViewState>()
    val getViewState: LiveData<AddTemplateViewState> = viewState
    /**
     * Duplicates are allowed, and remove deletes only the first equal uri.
     */
    val templates : ArrayList<Uri> = arrayListOf()

    fun addToTemplates(photo: Uri){
        templates.add(photo)
    }

    fun removeFromTemplates(photo: Uri){
        templates.remove(photo)
    }

    fun addTemplate(){
        addTemplateValidation()

        // postValue delivers on the main thread later; errorList at this point holds only what the
        // validation call just added.
        if (errorList.isNotEmpty()) viewState.postValue(
            AddTemplateViewState.ValidationState(
                errorList
            )
        )
        else viewState.postValue(
            AddTemplateViewState.SuccessState
        )
    }

    private fun addTemplateValidation() {
        // Clearing first keeps errors from an earlier save attempt from being reported again.
        clearErrorList()

        if (templates.isEmpty()) {
            addError(R.string.add_template_photo_empty_warning)
        }
    }

    fun getOptionList(): MutableList<SelectionDialogItem> {
        val list = mutableListOf<SelectionDialogItem>()
        list.clear()
        list.apply {
            // Name is left empty and the label comes from resId; the ids are the ones the
            // activity's option dialog switches on.
            add(
                SelectionDialogItem(
                    name = "",
                    id = ChangeProfilePhotoActionType.CAMERA.id,
                    resId = R.string.camera
                )
            )

            add(
                SelectionDialogItem(
                    name = "",
                    id = ChangeProfilePhotoActionType.GALLERY.id,
                    resId = R.string.gallery
                )
            )
        }
        return list
    }
}
