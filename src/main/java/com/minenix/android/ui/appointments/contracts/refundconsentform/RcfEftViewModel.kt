/*
 * Keeps the appointment id, facility id, RefundConsentForm and edit-mode flag that callers set,
 * and validates the five text inputs of this refund step. Calling next refills the inherited error
 * list through nextValidation. It then publishes one result through getViewState: a
 * ValidationState carrying the collected string resource ids, or a SuccessState when the list is
 * empty.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.data.models.RefundConsentForm
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.helper.ValidationHelper

class RcfEftViewModel : BaseViewModel() {

    private var isEditMode = false
    var selectedAppointmentId: String? = null
        private set
    var selectedFacilityId: String? = null
        private set
    var refundConsentForm: RefundConsentForm? = null
        private set

    private val viewState = MutableLiveData<RcfEftViewState>()
    val getViewState: LiveData<RcfEftViewState>
        get() = viewState

    fun updateSelectedAppointmentId(value: String?) {
        selectedAppointmentId = value
    }

    fun updateSelectedFacilityId(value: String?) {
        selectedFacilityId = value
    }

    fun updateRefundConsentForm(value: RefundConsentForm?) {
        refundConsentForm = value
    }

    fun getIsEditMode(): Boolean {
        return isEditMode
    }

    fun updateIsEditMode(value: Boolean) {
        isEditMode = value
    }

    /**
     * Validation must run first because the isError check reads the list it rebuilt. For example,
     * if every field is filled except a blank email, the list holds one id
     * (email_without_dash_empty_warning) and a ValidationState is posted.
     */
    fun next(payeeName: String, nricNo: String, bankNo: String, bankName: String, email: String) {
        nextValidation(payeeName, nricNo, bankNo, bankName, email)

        val isError = errorList.isNotEmpty()

        if (isError) {
            viewState.postValue(RcfEftViewState.ValidationState(errorList))
        }

        if (!isError) {
            viewState.postValue(RcfEftViewState.SuccessState)
        }

    }

    private fun nextValidation(
        payeeName: String,
        nricNo: String,
        bankNo: String,
        bankName: String,
        email: String
    ) {
        // The list is cleared first so that errors from an earlier call do not carry over into
        // this result.
        clearErrorList()

        // The input is trimmed before the check, so a field of only spaces counts as empty.
        if (TextUtils.isEmpty(payeeName.trim())) {
            addError(R.string.payee_name_empty_warning)
        }

        if (TextUtils.isEmpty(nricNo.trim())) {
            addError(R.string.nric_no_empty_warning)
        }

        if (TextUtils.isEmpty(bankNo.trim())) {
            addError(R.string.bank_no_empty_warning)
        }

        if (TextUtils.isEmpty(bankName.trim())) {
            addError(R.string.bank_name_empty_warning)
        }

        // The email field adds at most one message: the empty warning when it is blank, otherwise
        // the invalid warning if ValidationHelper rejects the trimmed address.
        val isEmailEmpty = TextUtils.isEmpty(email.trim())
        if (isEmailEmpty) {
            addError(R.string.email_without_dash_empty_warning)
        } else if (!isEmailEmpty && ValidationHelper.isEmailInvalid(email.trim())) {
            addError(R.string.email_without_dash_invalid_warning)
        }
    }

}
