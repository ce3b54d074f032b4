/*
 * Screen states posted by HomeViewModel: loading, success and error for person data, plus hospital
 * lists sorted by distance or, lacking a location, by name.
 */
package com.minenix.android.ui.home

import com.minenix.android.data.models.Hospital

sealed class HomeViewState {
    data object HospitalsLoadingState: HomeViewState()
    data class LocationChangedState(val sortedList: List<Hospital>): HomeViewState()
    data class LocationChangedErrorState(val sortedList: List<Hospital>): HomeViewState()
    data class WarningState(val message: String) : HomeViewState()
    data object LoadingState : HomeViewState()
    data object SuccessState : HomeViewState()
    data class ErrorState(val message: String) : HomeViewState()
}
