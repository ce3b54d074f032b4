/*
 * Lists every state the measurement detail screen can be in; the sealed hierarchy lets a when over
 * it be exhaustive.
 */
package com.minenix.android.ui.healthtracker.measurementdetail

import com.minenix.android.data.models.MeasurementDetail

sealed class MeasurementsDetailViewState {
    data object LoadingState : MeasurementsDetailViewState()
    data class ErrorState(val message: String) : MeasurementsDetailViewState()
    data class WarningState(val message: String) : MeasurementsDetailViewState()
    /**
     * dataList is the raw result, and groupData holds the same items keyed by measurement type
     * name.
     */
    data class SuccessState(val dataList: List<MeasurementDetail>, val groupData: MutableMap<String, List<MeasurementDetail>>) : MeasurementsDetailViewState()
    data object DeleteSuccessState : MeasurementsDetailViewState()
}
