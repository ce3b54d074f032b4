/*
 * The states the service picker posts: loading, an error with its message, or the list of services
 * to show.
 */
package com.minenix.android.ui.selectservice

import com.minenix.android.data.models.Service

sealed class SelectServicesViewState {
    data class SuccessState(val services: List<Service>) : SelectServicesViewState()
    data class ErrorState(val message: String) : SelectServicesViewState()
    data object LoadingState : SelectServicesViewState()
}
