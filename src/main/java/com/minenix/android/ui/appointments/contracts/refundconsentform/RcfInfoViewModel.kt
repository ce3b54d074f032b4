/*
 * Holds the ids, form and edit flag that the activity hands over, and checks its inputs when next
 * is called. next runs nextValidation, which refills the inherited errorList. It then posts
 * exactly one state: ValidationState with the collected errors, or SuccessState. Since postValue
 * is used, the observer gets the state later on the main thread.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.data.models.RefundConsentForm
import com.minenix.android.ui.base.BaseViewModel

class RcfInfoViewModel : BaseViewModel() {
    /**
     * Only this class can post states; the activity sees the read-only getViewState.
     */
    private val viewState: MutableLiveData<RcfInfoViewState> = MutableLiveData<RcfInfoViewState>()
    val getViewState: LiveData<RcfInfoViewState> = viewState

    var selectedAppointmentId: String? = null
        private set
    var selectedFacilityId: String? = null
        private set
    var refundConsentForm: RefundConsentForm? = null
        private set
    private var isEditMode: Boolean = false

    fun updateSelectedAppointmentId(value: String?) {
        selectedAppointmentId = value
    }

    fun updateSelectedFacilityId(value: String?) {
        selectedFacilityId = value
    }

    fun updateRefundConsentForm(value: RefundConsentForm?) {
        refundConsentForm = value
    }

    fun getIsEditMode(): Boolean = isEditMode

    fun updateIsEditMode(value: Boolean) {
        isEditMode = value
    }

    fun next(
        name: String,
        phone: String,
        isPhoneValid: Boolean,
        signatureIsEmpty: Boolean,
        isKVKKPermission: Boolean,
        isMarketingPermission: Boolean,
    ) {
        nextValidation(name, phone, isPhoneValid, signatureIsEmpty, isKVKKPermission, isMarketingPermission)

        // For example, a blank name plus an empty phone leaves two entries, giving a
        // ValidationState with two messages.
        val errorListIsNotEmpty = errorList.isNotEmpty()
        if (errorListIsNotEmpty) {
            viewState.postValue(RcfInfoViewState.ValidationState(errorList))
        }

        if (!errorListIsNotEmpty) {
            viewState.postValue(RcfInfoViewState.SuccessState)
        }
    }

    private fun nextValidation(
        name: String,
        phone: String,
        isPhoneValid: Boolean,
        signatureIsEmpty: Boolean,
        isKVKKPermission: Boolean,
        isMarketingPermission: Boolean,
    ) {
        // Clearing first keeps errors from an earlier press from being reported again.
        clearErrorList()

        // Trimming makes a name of only spaces count as empty.
        if (TextUtils.isEmpty(name.trim())) addError(R.string.name_empty_warning)

        val phoneIsEmpty = TextUtils.isEmpty(phone)
        // At most one phone error is added: empty takes priority, and validity is checked only for
        // a non-empty number.
        if (phoneIsEmpty) {
            addError(R.string.mobile_phone_empty_warning)
        } else {
            if (!phoneIsEmpty && !isPhoneValid) addError(R.string.mobile_phone_invalid_warning)
        }

        if (signatureIsEmpty) addError(R.string.signature_empty_warning)

        // At least one of the two permissions must be chosen. The activity's listeners allow at
        // most one, so passing means exactly one.
        if (!isKVKKPermission && !isMarketingPermission) addError(R.string.cos_marketing_select_warning)
    }
}
