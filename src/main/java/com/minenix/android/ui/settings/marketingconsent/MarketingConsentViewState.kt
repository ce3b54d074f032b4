/*
 * Holds the states of the consent request. Only the error and warning states carry a message, and
 * the warning's message may be null.
 */
package com.minenix.android.ui.settings.marketingconsent

sealed class MarketingConsentViewState {
    data object LoadingState: MarketingConsentViewState()
    data object SuccessState : MarketingConsentViewState()
    data class ErrorState(val message: String) : MarketingConsentViewState()
    data class WarningState(val message: String?) : MarketingConsentViewState()
}
