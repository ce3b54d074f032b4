/*
 * Outcomes of adding a card that the screen renders; only WarningState allows a null message.
 */
package com.minenix.android.ui.addnewcard

sealed class AddNewCardViewState {
    data object SuccessState : AddNewCardViewState()
    data object LoadingState : AddNewCardViewState()
    data class WarningState(val message: String?) : AddNewCardViewState()
    data class ErrorState(val message: String) : AddNewCardViewState()
}
