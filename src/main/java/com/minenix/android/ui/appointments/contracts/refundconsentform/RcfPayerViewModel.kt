/*
 * Keeps the payer step of a refund consent form: the chosen payer type and refund method ids, the
 * appointment, facility and form being handled, and an edit-mode flag. The init block fills the
 * fixed payer-type and refund-method option lists. The getName methods look up the string resource
 * ids for the current selections in those lists. The screen sets its choices through the update
 * methods and then calls next. next checks them with the entered name and phone and posts a
 * ValidationState with the error resource ids it gathered, or a SuccessState.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.data.enums.PayerType
import com.minenix.android.data.enums.RefundMethodType
import com.minenix.android.data.models.RefundConsentForm
import com.minenix.android.data.models.SelectionDialogItem
import com.minenix.android.ui.base.BaseViewModel

class RcfPayerViewModel : BaseViewModel() {

    /**
     * Only this class posts states; observers get the read-only view through getViewState.
     */
    private val viewState = MutableLiveData<RcfPayerViewState>()
    val getViewState: LiveData<RcfPayerViewState> get() = viewState
    private val payerTypeList = mutableListOf<SelectionDialogItem>()
    /**
     * Returns the backing list built in init, in the order getPayerTypes added the items.
     */
    fun getPayerTypeList(): List<SelectionDialogItem> {
        return payerTypeList
    }

    private val refundMethodList = mutableListOf<SelectionDialogItem>()
    fun getRefundMethodList(): List<SelectionDialogItem> {
        return refundMethodList
    }

    private var refundConsentForm: RefundConsentForm? = null
    fun getRefundConsentForm(): RefundConsentForm? = refundConsentForm

    private var selectedAppointmentId: String? = null
    fun getSelectedAppointmentId(): String? = selectedAppointmentId

    private var selectedFacilityId: String? = null
    fun getSelectedFacilityId(): String? = selectedFacilityId

    private var isEditMode: Boolean = false
    fun getIsEditMode(): Boolean = isEditMode

    private var selectedPayerTypeId: Int? = null
    fun getSelectedPayerTypeId(): Int? = selectedPayerTypeId

    /**
     * Returns the string resource id of the matching item, not text; null when nothing is selected
     * or the selected id matches no item.
     */
    fun getSelectedPayerTypeName(): Int? {
        val payerType = payerTypeList.firstOrNull { selectedPayerTypeId != null && it.id == selectedPayerTypeId }
        return payerType?.resId
    }

    private var selectedRefundMethodId: Int? = null
    fun getSelectedRefundMethodId(): Int? = selectedRefundMethodId

    /**
     * Does the same lookup as getSelectedPayerTypeName, against the refund-method list.
     */
    fun getSelectedRefundMethodName(): Int? {
        val refundMethodType =
            refundMethodList.firstOrNull { selectedRefundMethodId != null && it.id == selectedRefundMethodId }
        return refundMethodType?.resId
    }

    fun updateSelectedAppointmentId(id: String?) {
        this.selectedAppointmentId = id
    }

    fun updateSelectedFacilityId(id: String?) {
        this.selectedFacilityId = id
    }

    fun updateRefundConsentForm(form: RefundConsentForm?) {
        this.refundConsentForm = form
    }

    /**
     * set isEditMode state for screen
     * @param state is screen should in edit mode?
     */
    fun updateIsEditMode(state: Boolean) {
        this.isEditMode = state
    }

    /**
     * set new value for selected payer Id
     * @param id is new id selected by user
     */
    fun updateSelectedPayerTypeId(id: Int?) {
        this.selectedPayerTypeId = id
    }

    /**
     * set new value for selected Refund Method Id
     * @param id is new id selected by user
     */
    fun updateSelectedRefundMethodId(id: Int?) {
        this.selectedRefundMethodId = id
    }

    /**
     * Fills both option lists when the view model is created, so the getters and name lookups
     * always have items to search.
     */
    init {
        getPayerTypes()
        getRefundMethods()
    }

    private fun getPayerTypes() {
        // Clearing first keeps the list at exactly three items if this runs again.
        payerTypeList.clear()
        payerTypeList.add(
            SelectionDialogItem(
                name = "",
                id = PayerType.SELF.value,
                resId = R.string.self
            )
        )
        payerTypeList.add(
            SelectionDialogItem(
                name = "",
                id = PayerType.NEXT_OF_KIN.value,
                resId = R.string.next_of_kin
            )
        )
        payerTypeList.add(
            SelectionDialogItem(
                name = "",
                id = PayerType.OTHER.value,
                resId = R.string.other
            )
        )
    }

    private fun getRefundMethods() {
        // Clearing first keeps the list at exactly four items if this runs again.
        refundMethodList.clear()
        refundMethodList.add(
            SelectionDialogItem(
                name = "",
                id = RefundMethodType.CREDIT_CARD.value,
                resId = R.string.credit_card
            )
        )
        refundMethodList.add(
            SelectionDialogItem(
                name = "",
                id = RefundMethodType.CASH.value,
                resId = R.string.cash
            )
        )
        refundMethodList.add(
            SelectionDialogItem(
                name = "",
                id = RefundMethodType.EFT.value,
                resId = R.string.eft
            )
        )
        refundMethodList.add(
            SelectionDialogItem(
                name = "",
                id = RefundMethodType.CHEQUE.value,
                resId = R.string.cheque
            )
        )
    }

    /**
     * validate selected fields for next button
     * @param isPhoneNumberValid is phone number valid (shouldn't be empty)
     */
    fun next(
        name: String,
        phone: String,
        isPhoneNumberValid: Boolean,
    ) {
        // Validation must run first so errorList reflects this call's inputs rather than an
        // earlier press.
        nextValidation(name, phone, isPhoneNumberValid)
        val isErrorListNotEmpty = errorList.isNotEmpty()
        if (isErrorListNotEmpty) {
            // postValue delivers on the main thread later; if next is called twice before
            // delivery, observers receive only the latest state.
            viewState.postValue(RcfPayerViewState.ValidationState(errorList))
        } else if (!isErrorListNotEmpty) {
            viewState.postValue(RcfPayerViewState.SuccessState)
        }

    }

    private fun nextValidation(
        name: String,
        phone: String,
        isPhoneNumberValid: Boolean,
    ) {
        // Starts from an empty error list so each press reports only the current problems.
        clearErrorList()
        // Only one branch runs. With no payer type, only this warning is added, and refund method,
        // name and phone are not checked.
        if (selectedPayerTypeId == null) {
            addError(R.string.type_select_warning)
        } else if (selectedPayerTypeId == PayerType.SELF.value) {
            if (selectedRefundMethodId == null) addError(R.string.refund_method_select_warning)
        } else {
            // The name is trimmed so a name made only of spaces counts as empty.
            if (TextUtils.isEmpty(name.trim())) {
                addError(R.string.name_empty_warning)
            }
            // The phone is not trimmed: " " is not empty and passes here, so the result then
            // depends on the caller's isPhoneNumberValid.
            val isPhoneNumberEmpty: Boolean = TextUtils.isEmpty(phone)
            if (isPhoneNumberEmpty) {
                addError(R.string.mobile_phone_empty_warning)
            } else if (!isPhoneNumberEmpty && !isPhoneNumberValid) {
                addError(R.string.mobile_phone_invalid_warning)
            }
        }
    }


}
