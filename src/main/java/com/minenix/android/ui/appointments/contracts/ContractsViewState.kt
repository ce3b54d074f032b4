/*
 * Lists the states ContractsViewModel posts; being sealed, an observer's when can cover each case,
 * and only WarningState allows a null message.
 */
package com.minenix.android.ui.appointments.contracts

sealed class ContractsViewState {
    data object LoadingState : ContractsViewState()

    data class GetDetailSuccessState(
        val documentFile: String?
    ) : ContractsViewState()

    data class ErrorState(
        val message: String
    ) : ContractsViewState()

    data class WarningState(
        val message: String?
    ) : ContractsViewState()

    data object DeleteSuccessState : ContractsViewState()

}
