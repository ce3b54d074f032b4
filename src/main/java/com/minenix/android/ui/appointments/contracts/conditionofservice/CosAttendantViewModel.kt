/*
 * Holds the attendant screen's launch data and validates the entered name and phone. The activity
 * sets the ids, the condition of service and edit mode on each creation, then calls next, which
 * posts either a ValidationState with the error ids or a SuccessState.
 */
package com.minenix.android.ui.appointments.contracts.conditionofservice

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.data.models.ConditionOfService
import com.minenix.android.ui.base.BaseViewModel

class CosAttendantViewModel : BaseViewModel(){
    private val viewState = MutableLiveData<CosAttendantViewState>()
    val getViewState: LiveData<CosAttendantViewState> = viewState

    private var isEditMode: Boolean = false
    var selectedAppointmentId: String? = null
        private set
    var selectedFacilityId: String? = null
        private set
    var conditionOfService: ConditionOfService? = null
        private set

    fun updateSelectedAppointmentId(value: String?) {
        selectedAppointmentId = value
    }

    fun updateSelectedFacilityId(value: String?) {
        selectedFacilityId = value
    }

    fun updateConditionOfService(value: ConditionOfService?) {
        conditionOfService = value
    }

    fun getIsEditMode(): Boolean = isEditMode

    fun updateIsEditMode(value: Boolean) {
        isEditMode = value
    }

    /**
     * Exactly one state is posted per call. For example, a blank name with an empty phone gives
     * two errors and a ValidationState.
     */
    fun next(name: String, phone: String, isPhoneValid: Boolean) {
        nextValidation(name, phone, isPhoneValid)
        val validation = errorList.isNotEmpty()
        if(validation) {
            viewState.postValue(CosAttendantViewState.ValidationState(errorList))
        }

        if(!validation) {
            viewState.postValue(CosAttendantViewState.SuccessState)
        }
    }

    /**
     * Clearing first stops errors from an earlier click carrying over. Whitespace-only names count
     * as empty, and an empty phone takes precedence over an invalid one.
     */
    private fun nextValidation(name: String, phone: String, isPhoneValid: Boolean) {
        clearErrorList()

        /** Name **/
        if(TextUtils.isEmpty(name.trim())) {
            addError(R.string.name_empty_warning)
        }

        /** Phone **/
        if(TextUtils.isEmpty(phone)) {
            addError(R.string.mobile_phone_empty_warning)
        } else if(!TextUtils.isEmpty(phone) && !isPhoneValid) {
            addError(R.string.mobile_phone_invalid_warning)
        }
    }
}
