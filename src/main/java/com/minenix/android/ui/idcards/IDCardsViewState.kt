/*
 * The states IDCardsViewModel posts form a closed set. LoadingState is a singleton, and the other
 * states carry a list, a document string or a message.
 */
package com.minenix.android.ui.idcards

import com.minenix.android.data.models.PersonIDCard

sealed class IDCardsViewState {
    data object LoadingState : IDCardsViewState()

    data class SuccessState(val list: List<PersonIDCard>) : IDCardsViewState()
    data class GetDetailSuccessState(val documentFile: String?) : IDCardsViewState()
    data class WarningState(val message: String?) : IDCardsViewState()
    data class ErrorState(val message: String) : IDCardsViewState()
}
