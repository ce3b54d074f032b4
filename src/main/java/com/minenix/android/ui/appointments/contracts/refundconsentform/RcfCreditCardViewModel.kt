/*
 * Validates typed credit card fields and reports the outcome through LiveData. next passes the raw
 * texts to nextValidation, which clears the error list and adds one string resource per failed
 * rule, then posts ValidationState or SuccessState. The form, facility, appointment and edit-mode
 * values are plain holders for callers, and validation never reads them.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.data.models.RefundConsentForm
import com.minenix.android.ui.base.BaseViewModel

class RcfCreditCardViewModel : BaseViewModel() {

    private var refundConsentForm: RefundConsentForm? = null
    private var selectedFacilityId: String? = null
    private var selectedAppointmentId: String? = null
    private var isEditMode = false

    private val viewState = MutableLiveData<RcfCreditCardViewState>()
    val getViewState: LiveData<RcfCreditCardViewState> = viewState

    fun getSelectedAppointmentId(): String? = selectedAppointmentId

    fun updateSelectedAppointmentId(value: String?) {
        selectedAppointmentId = value
    }

    fun getSelectedFacilityId(): String? = selectedFacilityId

    fun updateSelectedFacilityId(value: String?) {
        selectedFacilityId = value
    }

    fun getRefundConsentForm(): RefundConsentForm? = refundConsentForm

    fun updateRefundConsentForm(value: RefundConsentForm?) {
        refundConsentForm = value
    }

    fun getIsEditMode(): Boolean = isEditMode

    fun updateIsEditMode(value: Boolean) {
        isEditMode = value
    }

    fun next(
        holderName: String,
        cardNumber: String,
        expireMonth: String,
        expireYear: String
    ) {
        // This must run first: it clears and refills the error list, so the emptiness check below
        // reflects only this call's input.
        nextValidation(holderName, cardNumber, expireMonth, expireYear)
        val hasErrors = errorList.isNotEmpty()

        // Each call posts exactly one state. postValue delivers later on the main thread, so
        // observers may see only the last of several rapid calls.
        if (hasErrors) {
            viewState.postValue(RcfCreditCardViewState.ValidationState(errorList))
        }
        if (!hasErrors) {
            viewState.postValue(RcfCreditCardViewState.SuccessState)
        }
    }

    private fun nextValidation(
        holderName: String,
        cardNumber: String,
        expireMonth: String,
        expireYear: String
    ) {
        clearErrorList()
        // Only the holder name is trimmed, so a name of spaces fails while a card number of " "
        // passes the empty check.
        if (TextUtils.isEmpty(holderName.trim())) addError(R.string.credit_card_holder_name_empty_warning)
        if (TextUtils.isEmpty(cardNumber)) addError(R.string.credit_card_number_empty_warning)
        // A missing month, year or both yields one shared message, so at most three errors are
        // reported.
        if (TextUtils.isEmpty(expireMonth) || TextUtils.isEmpty(expireYear)) addError(R.string.credit_card_expire_date_empty_warning)
    }

}
