/*
 * Holds the inputs of the cheque step and validates its four text fields. The activity seeds the
 * ids, the form and the edit flag through the update methods, then calls next. next rebuilds the
 * error list and posts either a ValidationState carrying the collected message ids or a
 * SuccessState. Because the states go through postValue, the observer receives them later on the
 * main thread, not during the call.
 */
package com.minenix.android.ui.appointments.contracts.refundconsentform

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.data.models.RefundConsentForm
import com.minenix.android.ui.base.BaseViewModel

class RcfChequeViewModel : BaseViewModel() {

    private val viewState = MutableLiveData<RcfChequeViewState>()
    val getViewState: LiveData<RcfChequeViewState> = viewState

    var selectedAppointmentId: String? = null
        private set
    var selectedFacilityId: String? = null
        private set

    var refundConsentForm: RefundConsentForm? = null
        private set

    /**
     * A Boolean named isEditMode would get the JVM getter isEditMode(); this annotation names it
     * getIsEditMode for Java callers.
     */
    @get:JvmName("getIsEditMode")
    var isEditMode = false
        private set

    fun updateSelectedAppointmentId(value: String?) {
        selectedAppointmentId = value
    }

    fun updateSelectedFacilityId(value: String?) {
        selectedFacilityId = value
    }

    fun updateRefundConsentForm(value: RefundConsentForm?) {
        refundConsentForm = value
    }

    fun updateIsEditMode(value: Boolean) {
        isEditMode = value
    }

    /* View Actions */

    fun next(
        payeeName: String,
        nricNo: String,
        chequeAddress: String,
        remarks: String,
    ) {
        // Next Validation
        nextValidation(
            payeeName = payeeName,
            nricNo = nricNo,
            chequeAddress = chequeAddress,
            remarks = remarks
        )
        // Exactly one branch runs: if there is any error the whole list is posted, otherwise
        // success is posted.
        errorList.isNotEmpty().let {

            // Validation Error
            if (it) {
                viewState.postValue(RcfChequeViewState.ValidationState(errorList))
                return
            }

            // Success
            if (!it) {
                viewState.postValue(RcfChequeViewState.SuccessState)
                return
            }
        }
    }

    /* Share Methods */

    private fun nextValidation(
        payeeName: String,
        nricNo: String,
        chequeAddress: String,
        remarks: String,
    ) {
        // Clearing first keeps the errors of an earlier attempt out of this one.
        clearErrorList()
        // Whitespace-only input counts as empty, so "  " trims to "" and adds the payee warning;
        // every field is checked, so four blank fields give four messages in field order.
        payeeName.trim().let {
            if (TextUtils.isEmpty(it)) addError(R.string.payee_name_empty_warning)
        }
        nricNo.trim().let {
            if (TextUtils.isEmpty(it)) addError(R.string.nric_no_empty_warning)
        }
        chequeAddress.trim().let {
            if (TextUtils.isEmpty(it)) addError(R.string.cheque_address_empty_warning)
        }
        // Remarks are required just like the other three fields.
        remarks.trim().let {
            if (TextUtils.isEmpty(it)) addError(R.string.remarks_empty_warning)
        }
    }
}
