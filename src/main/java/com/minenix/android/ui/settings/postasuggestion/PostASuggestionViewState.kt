/*
 * Closed set of states the view model publishes and the activity renders. The warning and error
 * states carry text, and the validation state carries string resource ids.
 */
package com.minenix.android.ui.settings.postasuggestion

sealed class PostASuggestionViewState {
    data object LoadingState : PostASuggestionViewState()

    data object SuccessState : PostASuggestionViewState()

    data class WarningState(val warningMessage: String) : PostASuggestionViewState()

    data class ErrorState(val message: String) : PostASuggestionViewState()

    data class ValidationState(val validationMessages: List<Int>) : PostASuggestionViewState()
}
