/*
 * Closed set of view states for the notifications screen, so a when over it can cover every case;
 * two states carry notification lists, others carry a document, an Int message or text.
 */
package com.minenix.android.ui.notifications

import com.minenix.android.data.models.PersonNotification

sealed class NotificationsViewState {
    data class SuccessState(val list: List<PersonNotification>): NotificationsViewState()
    data class OnPageScrolled(val list: List<PersonNotification>): NotificationsViewState()
    data class DocumentSuccessState(val documentFile: String?): NotificationsViewState()
    data class OnlineCheckInSuccessState(val message: Int): NotificationsViewState()
    data class WarningState(val message: String?): NotificationsViewState()
    data class ErrorState(val message: String): NotificationsViewState()
    /**
     * A singleton object, because loading carries no data.
     */
    data object LoadingState: NotificationsViewState()
}
