/*
 * These are the screen states posted by HealthPlannerViewModel; because the class is sealed, a
 * when over it can cover all four cases without an else.
 */
package com.minenix.android.ui.healthplanner

import com.minenix.android.data.models.SelfCalendar

sealed class HealthPlannerViewState {
    data class ErrorState(val message: String) : HealthPlannerViewState()
    data class SuccessState(val list: List<SelfCalendar>) : HealthPlannerViewState()
    data class DeleteSuccessState(val selfCalendar: SelfCalendar) : HealthPlannerViewState()
    data object LoadingState : HealthPlannerViewState()
}
