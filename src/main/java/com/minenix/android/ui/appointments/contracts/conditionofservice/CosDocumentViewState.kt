/*
 * Lists the four states the condition-of-service document screen can show; only ErrorState needs a
 * non-null message.
 */
package com.minenix.android.ui.appointments.contracts.conditionofservice

sealed class CosDocumentViewState {
	data object LoadingState : CosDocumentViewState()
	data class SuccessState(val documentHTML: String?) : CosDocumentViewState()
	data class WarningState(val message: String?) : CosDocumentViewState()
	data class ErrorState(val message: String) : CosDocumentViewState()
}
