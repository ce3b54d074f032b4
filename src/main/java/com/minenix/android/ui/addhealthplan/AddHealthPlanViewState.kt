/*
 * States that AddHealthPlanViewModel posts. Loading and success are split between saving an entry
 * and loading the action types, and validation failures carry string resource ids.
 */
package com.minenix.android.ui.addhealthplan

sealed class AddHealthPlanViewState {
    data class ValidationState(val validationErrorList: List<Int>) : AddHealthPlanViewState()
    data class ErrorState(val message: String) : AddHealthPlanViewState()
    data object LoadingState : AddHealthPlanViewState()
    data object ActionTypesLoadingState : AddHealthPlanViewState()
    data object SuccessState : AddHealthPlanViewState()
    data object ActionTypesSuccessState : AddHealthPlanViewState()
}
