/*
 * Holds the values passed to the condition-of-service screen and validates its form when Next is
 * pressed. The activity writes each value through an update method and then calls next. next
 * rebuilds the inherited error list and posts either a ValidationState carrying the messages or a
 * SuccessState.
 */
package com.minenix.android.ui.appointments.contracts.conditionofservice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.data.models.ConditionOfService
import com.minenix.android.ui.base.BaseViewModel

class CosInfoViewModel() : BaseViewModel() {

    var selectedAppointmentId: String? = null
        private set
    var selectedFacilityId: String? = null
        private set
    var conditionOfService: ConditionOfService? = null
        private set
    /**
     * Gives the JVM getter the name getIsEditMode instead of the default isEditMode.
     */
    @get:JvmName("getIsEditMode")
    var isEditMode: Boolean = false
        private set

    private val viewState = MutableLiveData<CosInfoViewState>()

    val getViewState: LiveData<CosInfoViewState> = viewState

    fun updateSelectedAppointmentId(value: String?) {
        selectedAppointmentId = value
    }

    fun updateSelectedFacilityId(value: String?) {
        selectedFacilityId = value
    }

    fun updateConditionOfService(value: ConditionOfService?) {
        conditionOfService = value
    }

    fun updateIsEditMode(value: Boolean) {
        isEditMode = value
    }

    fun next(
        signatureIsEmpty: Boolean,
        isKVKKPermission: Boolean,
        isMarketingPermission: Boolean
    ) {
        nextValidation(signatureIsEmpty, isKVKKPermission, isMarketingPermission)

        val hasError = errorList.isNotEmpty()

        if (hasError) {
            // postValue delivers later on the main thread, so the activity observes the state only
            // after this call returns.
            viewState.postValue(CosInfoViewState.ValidationState(errorList))
        } else if (!hasError) {
            viewState.postValue(CosInfoViewState.SuccessState)
        }
    }

    private fun nextValidation(
        signatureIsEmpty: Boolean,
        isKVKKPermission: Boolean,
        isMarketingPermission: Boolean
    ) {
        // Clearing first keeps messages from an earlier press from piling up in the list.
        clearErrorList()

        if (signatureIsEmpty) {
            addError(R.string.signature_empty_warning)
        }

        // At least one flag is required. Together with the activity's mutual exclusion, this means
        // exactly one is chosen. An empty signature with neither flag set yields two errors.
        if (!isKVKKPermission && !isMarketingPermission) {
            addError(R.string.cos_marketing_select_warning)
        }
    }
}
