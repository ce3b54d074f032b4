/*
 * Screen states the hospital bills view model emits: loading, success, a warning with optional
 * server text, or an error message.
 */
package com.minenix.android.ui.hospitalbills

sealed class HospitalBillsViewState {

    data object LoadingState : HospitalBillsViewState()

    data object SuccessState : HospitalBillsViewState()

    data class WarningState(val message: String?) :
        HospitalBillsViewState()

    data class ErrorState(val message: String) : HospitalBillsViewState()
}
