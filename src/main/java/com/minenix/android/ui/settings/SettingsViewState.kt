/*
 * Lists the states the settings screen can be in. The object states return their plain names from
 * toString, ErrorState carries a required message and WarningState carries a message that may be
 * null.
 */
package com.minenix.android.ui.settings

sealed class SettingsViewState {
    data object LoadingState: SettingsViewState(){
        override fun toString(): String {
            return "LoadingState"
        }
    }

    data object SuccessState: SettingsViewState(){
        override fun toString(): String {
            return "SuccessState"
        }
    }

    data class ErrorState(val message:String): SettingsViewState()

    data class WarningState(val message:String?): SettingsViewState()

    data object LogOutState: SettingsViewState(){
        override fun toString(): String {
            return "LogOutState"
        }

    }
}
