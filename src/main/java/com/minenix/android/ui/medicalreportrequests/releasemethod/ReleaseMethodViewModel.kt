/*
 * Holds a user's choices for how a medical report is released and reports the outcome to the
 * screen through one LiveData view state. The screen calls requestGetReleaseMethodList to get the
 * fixed options as SuccessState. It stores the chosen item and any typed text through the update
 * setters. It then calls next, which validates the selection and posts either ValidationState or
 * NextState. The doctor, hospital, report type, reason and visit date values are only stored here:
 * they can be read from outside but changed only through their setters.
 */
package com.minenix.android.ui.medicalreportrequests.releasemethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.R
import com.minenix.android.data.enums.MRRFormItemFreeTextType
import com.minenix.android.data.enums.PersonIDCardType
import com.minenix.android.data.models.MRRFormItem
import com.minenix.android.data.models.SelectionDialogItem
import com.minenix.android.ui.base.BaseViewModel

class ReleaseMethodViewModel : BaseViewModel() {
    private val viewState = MutableLiveData<ReleaseMethodViewState>()
    /**
     * Read-only view of viewState, so only this class can post new states.
     */
    val getViewState: LiveData<ReleaseMethodViewState> get() = viewState
    var doctorCode: String? = null
    private set
    var doctorName: String? = null
    private set
    var hospitalId: String? = null
    private set
    var hospitalName: String? = null
    private set
    var reportTypeName: String? = null
    private set
    var reportTypeId: String? = null
    private set
    var requestReason: String? = null
    private set
    var visitDate: String? = null
    private set
    var selectedFormItem: MRRFormItem? = null
    private set

    /**
     * Keeps the reference it is given, so later free-text edits change this same object; passing
     * null clears the choice, and next then passes validation with no errors.
     */
    fun updateSelectedFormItem(selectedFormItem: MRRFormItem?) {
        this.selectedFormItem = selectedFormItem
    }

    /**
     * Writes the text into the field of the selected item that matches the type; when nothing is
     * selected the text is dropped, and types not listed below are ignored.
     */
    fun updateSelectedFormItemFreeText(mrrFormItemFreeTextType: MRRFormItemFreeTextType, text: String?) {
        selectedFormItem?.let {
            when (mrrFormItemFreeTextType) {
                MRRFormItemFreeTextType.FREE_TEXT -> {
                    it.freeText = text
                }
                MRRFormItemFreeTextType.COUNTRY -> {
                    it.country = text
                }
                MRRFormItemFreeTextType.CITY -> {
                    it.city = text
                }
                MRRFormItemFreeTextType.STATE -> {
                    it.state = text
                }
                MRRFormItemFreeTextType.POSTCODE -> {
                    it.postcode = text
                }
                MRRFormItemFreeTextType.ADDRESS -> {
                    it.address = text
                }
                else -> {}
            }
        }
    }

    fun updateVisitDate(date: String?) {
        visitDate = date
    }
    fun updateDoctorCode(code: String?) {
        doctorCode = code
    }
    fun updateDoctorName(name: String?) {
        doctorName = name
    }
    fun updateHospitalId(id: String?) {
        hospitalId = id
    }
    fun updateHospitalName(name: String?) {
        hospitalName = name
    }
    fun updateReportTypeName(name: String?) {
        reportTypeName = name
    }
    fun updateReportTypeId(id: String?) {
        reportTypeId = id
    }
    fun updateRequestReason(reason: String?) {
        requestReason = reason
    }
    /**
     * nextValidation must run first because it rebuilds the error list that is checked next.
     */
    fun next() {
        nextValidation()
        val hasValidationError = errorList.isNotEmpty()
        if (hasValidationError) {
            // postValue can be called off the main thread; if two states are posted before the
            // first is delivered, observers may see only the later one.
            viewState.postValue(ReleaseMethodViewState.ValidationState(errorList))
        } else if (!hasValidationError) {
            viewState.postValue(ReleaseMethodViewState.NextState)
        }
    }

    fun requestGetReleaseMethodList() {
        viewState.postValue(ReleaseMethodViewState.SuccessState(createMrrFormItemList()))
    }

    /**
     * Builds a new list on each call, so edits to items from an earlier list are not carried over;
     * only item 4 turns on the address form, which is what makes nextValidation check the address.
     */
    private fun createMrrFormItemList() : ArrayList<MRRFormItem> {
        return arrayListOf(
            MRRFormItem("1", null, R.string.via_myhealth360_app, isFreeTextEnabled = true),
            MRRFormItem("2", null, R.string.email_to_the_registered_email, isFreeTextEnabled = true),
            MRRFormItem("3", null, R.string.self_collect_at_the_hospital),
            MRRFormItem("4", null, R.string.delivery_by_courier, 15.0, isAddressFormEnabled =  true),
        )
    }

    private fun nextValidation() {
        clearErrorList()
        // The delivery address is only required when the selected method uses the address form
        selectedFormItem?.let { selectedItem ->
            if (selectedItem.isAddressFormEnabled) {
                // All five address fields must be non-null and non-empty; for example, city ""
                // adds the warning, but a city of only spaces passes this check.
                if (selectedItem.country.isNullOrEmpty() ||
                    selectedItem.city.isNullOrEmpty() ||
                    selectedItem.state.isNullOrEmpty() ||
                    selectedItem.postcode.isNullOrEmpty() ||
                    selectedItem.address.isNullOrEmpty()
                ) {
                    addError(R.string.delivery_address_form_empty_warning)
                }
            }
        }
    }

    /**
     * Identification card is listed before passport. Id holds the PersonIDCardType value.
     */
    fun getCardTypeList(): ArrayList<SelectionDialogItem> {
        val list = arrayListOf<SelectionDialogItem>()
        list.add(
            SelectionDialogItem(
                name = "",
                id = PersonIDCardType.IDENTIFICATION_CARD.value,
                resId = R.string.identification_card
            )
        )
        list.add(
            SelectionDialogItem(
                name = "",
                id = PersonIDCardType.PASSPORT.value,
                resId = R.string.passport
            )
        )
        return list
    }

}
