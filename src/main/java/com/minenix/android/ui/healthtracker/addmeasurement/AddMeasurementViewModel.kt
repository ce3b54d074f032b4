/*
 * Checks a new health measurement entered by the user and, if it passes, sends it to the remote
 * data source, reporting progress and outcome through one observable view state. The measurement
 * type must be set through updateSelectedMeasurementType before addMeasurement runs, because both
 * the checks and the request read it. addMeasurement refills the inherited error list, then either
 * posts a ValidationState or subscribes to the request.
 */
package com.minenix.android.ui.healthtracker.addmeasurement

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.MeasurementType
import com.minenix.android.network.requests.measurementrequests.AddMeasurementRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class AddMeasurementViewModel : BaseViewModel() {
    /**
     * Only updateSelectedMeasurementType sets this; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedMeasurementType: MeasurementType
        private set

    private val mutableViewState = MutableLiveData<AddMeasurementViewState>()
    val getViewState: LiveData<AddMeasurementViewState> = mutableViewState

    fun updateSelectedMeasurementType(value: MeasurementType) {
        selectedMeasurementType = value
    }

    fun addMeasurement(value: String, lowBloodPressure: String, highBloodPressure: String, createDate: String) {
        // The validation clears errorList first, so the branch below sees only this call's errors.
        addMeasurementValidation(value, lowBloodPressure, highBloodPressure, createDate)

        if (errorList.isNotEmpty()) {
            mutableViewState.postValue(
                AddMeasurementViewState.ValidationState(
                    errorList
                )
            )
        } else if (errorList.isEmpty()) {
            requestAddMeasurement(value, lowBloodPressure, highBloodPressure, createDate)
        }
    }

    private fun requestAddMeasurement(measurement: String, lowerTension: String, higherTension: String, date: String) {
        // For a tension type with high "120" and low "80", resultValue becomes "120-80"; other
        // types send the value string unchanged and ignore both pressure fields.
        val request = AddMeasurementRequest(
            createDate = date,
            measurementTypeId = selectedMeasurementType.id,
            personId = SessionManager.currentPerson?.personId,
            // Blood pressure is sent as "high-low"
            resultValue = if (selectedMeasurementType.isTension) "$higherTension-$lowerTension" else measurement
        )

        // Keeping the subscription in compositeDisposable ties it to the base class's disposal,
        // and postValue lets states be posted from any thread.
        compositeDisposable.add(
            remoteDataSource.addMeasurement(SessionManager.token, request).applyThreads()
                .subscribe {
                    when (it.status) {
                        Status.LOADING -> mutableViewState.postValue(AddMeasurementViewState.LoadingState)
                        Status.SUCCESS -> {
                            it.data!!.apply {
                                // A SUCCESS response whose success flag is false becomes a warning
                                // that carries the server's resultText, which may be null.
                                if (success) mutableViewState.postValue(AddMeasurementViewState.SuccessState)
                                if (!success) mutableViewState.postValue(
                                    AddMeasurementViewState.WarningState(
                                        message = resultText
                                    )
                                )
                            }
                        }
                        Status.ERROR -> mutableViewState.postValue(AddMeasurementViewState.ErrorState(it.message!!))
                        else -> {}
                    }
                })
    }

    private fun addMeasurementValidation(
        measurement: String,
        lowerTension: String,
        higherTension: String,
        date: String
    ) {
        clearErrorList()

        // TextUtils.isEmpty treats only null or zero-length text as empty, so whitespace passes;
        // for tension types both pressure fields are checked and the value field is not.
        if (selectedMeasurementType.isTension) {
            if (TextUtils.isEmpty(lowerTension)) addError(R.string.low_blood_pressure_empty_warning)
            if (TextUtils.isEmpty(higherTension)) addError(R.string.high_blood_pressure_empty_warning)
        } else if (TextUtils.isEmpty(measurement)) addError(R.string.value_empty_warning)

        if (TextUtils.isEmpty(date)) addError(R.string.date_empty_warning)
    }
}
