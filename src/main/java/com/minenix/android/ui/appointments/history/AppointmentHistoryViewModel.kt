/*
 * Asks the remote source for the signed-in person's appointments, sending the session token,
 * patient id and person id. The request runs off the main thread and is held in the base view
 * model's disposable set, so clearing the view model drops it. Each status the source emits
 * becomes one view state posted to getViewState, and the screen observes that LiveData.
 */
package com.minenix.android.ui.appointments.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.data.enums.Status
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads
import com.minenix.android.utils.toDate

class AppointmentHistoryViewModel : BaseViewModel() {
    /**
     * Written only with postValue from the subscriber. The screen reads it through the read-only
     * getViewState.
     */
    private val viewState = MutableLiveData<AppointmentHistoryViewState>()
    val getViewState: LiveData<AppointmentHistoryViewState> = viewState

    /**
     * Lists the appointments that are no longer waiting, newest first, as the appointments tab
     * splits them.
     */
    fun request() {
        compositeDisposable.add(
            remoteDataSource.getPatientAppointments(
                SessionManager.token,
                SessionManager.currentPerson?.patientId,
                SessionManager.currentPerson?.personId ?: "",
                ""
            ).applyThreads().subscribe {
                when (it.status) {
                    Status.LOADING -> viewState.postValue(AppointmentHistoryViewState.LoadingState)
                    Status.SUCCESS -> {
                        // A missing data or result becomes an empty list, so success always
                        // carries a list. Date and time are joined with a space and parsed as
                        // DATE_TIME_WITH_SLASH. A value that fails to parse becomes null, and a
                        // null sorts after every parsed date in descending order.
                        val pastAppointments = (it.data?.result ?: listOf())
                            .filter { appointment -> !appointment.isWaiting }
                            .sortedByDescending { appointment ->
                                "${appointment.appointmentDate} ${appointment.appointmentTime}"
                                    .toDate(dateFormatType = DateFormatType.DATE_TIME_WITH_SLASH)
                            }
                        viewState.postValue(AppointmentHistoryViewState.SuccessState(pastAppointments))
                    }
                    Status.ERROR -> viewState.postValue(AppointmentHistoryViewState.ErrorState(it.message!!))
                }
            }
        )
    }
}
