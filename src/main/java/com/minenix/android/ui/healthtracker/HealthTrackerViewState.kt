/*
 * The four screen states a health tracker view can render, two of them carrying a message.
 */
package com.minenix.android.ui.healthtracker

import com.minenix.android.data.models.MeasurementType

sealed class HealthTrackerViewState {

    data class ErrorState(
        val message:String
    ):HealthTrackerViewState()

    /**
     * Loading carries no data, so one shared instance stands for every loading state.
     */
    data object LoadingState : HealthTrackerViewState()

    data class SuccessState(
        val list:List<MeasurementType>
    ):HealthTrackerViewState()

    data class WarningState(
        val message:String
    ):HealthTrackerViewState()
}
