/*
 * Holds the state of one step in a medical report request, where the user picks a purpose of
 * request and related values. Each value can be written only through its matching update method.
 * requestGetPurposeOfRequestList posts a fixed list of six purpose options as a SuccessState.
 * Free-text updates write into whichever option is currently selected. next validates that
 * selection and then posts either ValidationState or NextState, so an option should be selected
 * before free text is entered or next is called.
 */
package com.minenix.android.ui.medicalreportrequests.purposeofrequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.data.enums.MRRFormItemFreeTextType
import com.minenix.android.data.models.MRRFormItem
import com.minenix.android.ui.base.BaseViewModel

class PurposeOfRequestViewModel : BaseViewModel() {
    /**
     * The screen observes this through the read-only getViewState. postValue lets any thread post,
     * but several values posted before the main thread handles them may reach observers only as
     * the last one.
     */
    private val mutableViewState = MutableLiveData<PurposeOfRequestViewState>()
    val getViewState: LiveData<PurposeOfRequestViewState> = mutableViewState

    /**
     * Free-text edits are written into this object itself, so replacing it with another item
     * leaves the earlier item's text behind on that item.
     */
    var selectedFormItem: MRRFormItem? = null
        private set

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

    var reportTypeName: String? = null
        private set

    var reportTypeId: String? = null
        private set

    fun updateSelectedFormItem(value: MRRFormItem?) {
        selectedFormItem = value
    }

    /**
     * Writes the text into the field of the selected item that matches the type.
     */
    fun updateSelectedFormItemFreeText(
        mrrFormItemFreeTextType: MRRFormItemFreeTextType,
        value: String?
    ) {
        // If no item is selected, the value is silently dropped. FREE_TEXT goes to freeText, the
        // five address types go to their own fields, and any other type is ignored.
        selectedFormItem?.let { formItem ->
            when (mrrFormItemFreeTextType) {
                MRRFormItemFreeTextType.FREE_TEXT -> formItem.freeText = value

                else -> {
                    when (mrrFormItemFreeTextType) {
                        MRRFormItemFreeTextType.COUNTRY -> formItem.country = value
                        MRRFormItemFreeTextType.CITY -> formItem.city = value
                        MRRFormItemFreeTextType.STATE -> formItem.state = value
                        MRRFormItemFreeTextType.POSTCODE -> formItem.postcode = value
                        MRRFormItemFreeTextType.ADDRESS -> formItem.address = value
                        else -> Unit // do nothing
                    }
                }
            }
        }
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

    /**
     * Validation rebuilds the inherited error list first, so the outcome reflects only the current
     * selection. For example, with nothing selected, this posts a ValidationState holding the
     * empty-purpose warning.
     */
    fun next() {
        nextValidation()

        val hasError = errorList.isNotEmpty()

        if (hasError) {
            mutableViewState.postValue(PurposeOfRequestViewState.ValidationState(errorList))
        } else if (!hasError) {
            mutableViewState.postValue(PurposeOfRequestViewState.NextState)
        }
    }

    /**
     * The options are built locally rather than fetched, so no LoadingState or ErrorState is
     * posted on this path.
     */
    fun requestGetPurposeOfRequestList() {
        val list = createMrrFormItemList()
        mutableViewState.postValue(
            PurposeOfRequestViewState.SuccessState(
                list = list,
            )
        )
        return
    }

    /**
     * Only the last option, id "6", enables free text. That flag is what nextValidation checks.
     */
    private fun createMrrFormItemList(): ArrayList<MRRFormItem> {
        return arrayListOf(
            MRRFormItem(
                id = "1",
                nameResId = R.string.switching_practitioner
            ),
            MRRFormItem(
                id = "2",
                nameResId = R.string.seeking_second_opinion
            ),
            MRRFormItem(
                id = "3",
                nameResId = R.string.insurance_socso_epf_claim
            ),
            MRRFormItem(
                id = "4",
                nameResId = R.string.for_legal_purposes
            ),
            MRRFormItem(
                id = "5",
                nameResId = R.string.for_own_records
            ),
            MRRFormItem(
                id = "6",
                nameResId = R.string.other_purpose_state_below,
                isFreeTextEnabled = true
            ),
        )
    }

    /**
     * At most one error is added per call, and a missing selection takes precedence. For example,
     * option "6" with freeText null or "" gets the free-text warning, while option "3" passes.
     */
    private fun nextValidation() {
        clearErrorList()

        // purpose of request is empty
        if (selectedFormItem == null) {
            addError(R.string.purpose_of_request_empty_warning)
        }
        // purpose of request : free text is empty
        else if (selectedFormItem?.isFreeTextEnabled == true &&
            selectedFormItem?.freeText.isNullOrEmpty()
        ) {
            addError(R.string.free_text_empty_warning)
        }
    }
}
