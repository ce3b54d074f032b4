/*
 * Outcomes the splash screen reacts to; three variants carry a server-provided message, and the
 * other two carry no data.
 */
package com.minenix.android.ui.splash

sealed class SplashViewState {
    data class UpdateState(val message: String) : SplashViewState()
    data object BiometricAuthenticationState : SplashViewState()
    data object SuccessState : SplashViewState()
    data class ErrorState(val message: String) : SplashViewState()
    data class WarningState(val message: String) : SplashViewState()
}
