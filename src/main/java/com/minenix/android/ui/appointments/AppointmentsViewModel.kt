/*
 * Loads the current person's upcoming appointments and the doctors they have visited before, and
 * publishes the outcome as AppointmentViewState values through one LiveData. request zips the
 * appointments and doctors calls, splits appointments by isWaiting, sorts both halves by parsed
 * date and time, and pairs each doctor with their latest past appointment. The in-clinic call,
 * delete, and the person refresh chain all end in request(false), so the list reloads without
 * posting a loading state first. Every subscription goes into compositeDisposable, and ids and the
 * token are read from SessionManager each time a call is built.
 */
package com.minenix.android.ui.appointments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.Appointment
import com.minenix.android.data.models.Doctor
import com.minenix.android.data.models.PatientDoctor
import com.minenix.android.data.models.Person
import com.minenix.android.data.models.PersonRelation
import com.minenix.android.data.models.Resource
import com.minenix.android.data.models.SelectionDialogItem
import com.minenix.android.network.requests.appointmentrequests.DeleteAppointmentRequest
import com.minenix.android.network.requests.appointmentrequests.SetAppointmentWithInclinicRequest
import com.minenix.android.network.responses.appointmentresponses.GetPatientAppointmentResponse
import com.minenix.android.network.responses.appointmentresponses.GetPatientDoctorsResponse
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads
import com.minenix.android.utils.toDate

import io.reactivex.Observable

class AppointmentsViewModel : BaseViewModel() {

    /**
     * Kept private so only this class posts states; postValue is used throughout, so updates may
     * come from any thread.
     */
    private val viewState = MutableLiveData<AppointmentViewState>()
    val getViewState: LiveData<AppointmentViewState> = viewState

    /**
     * Pass false when refreshing after a change, so the screen keeps its current content instead
     * of showing loading.
     */
    fun request(isLoadingWillShow: Boolean = true) {
        if (isLoadingWillShow)
            viewState.postValue(AppointmentViewState.LoadingState)

        // zip pairs emissions from the two sources by position, so each pair joins the nth
        // appointments result with the nth doctors result.
        compositeDisposable.addAll(Observable.zip(
            remoteDataSource.getPatientAppointments(
                SessionManager.token,
                SessionManager.currentPerson?.patientId,
                SessionManager.currentPerson?.personId ?: "",
                ""
            ),
            remoteDataSource.getPatientDoctors(
                SessionManager.token,
                SessionManager.currentPerson?.personId ?: "",
                SessionManager.currentPerson?.patientId
            ),
            { result1: Resource<GetPatientAppointmentResponse?>, result2: Resource<GetPatientDoctorsResponse?> ->
                result1 to result2
            })
            .applyThreads()
            .subscribe {
                // Only two cases post anything: both results succeeded, or at least one failed.
                // Any other mix, such as one side still loading, posts nothing.
                when {
                    (it.first.status == Status.SUCCESS && it.second.status == Status.SUCCESS) -> {
                        val responseDoctors = it.second.data?.result ?: listOf()
                        val responseAppointments = it.first.data?.result ?: listOf()
                        // Upcoming appointments are sorted ascending, so the soonest one comes
                        // first. Date and time are joined with a space and parsed using
                        // DATE_TIME_WITH_SLASH.
                        val upcomingAppointment = responseAppointments.run { filter { it.isWaiting }
                            .sortedBy {
                                "${it.appointmentDate} ${it.appointmentTime}"
                                    .toDate(dateFormatType = DateFormatType.DATE_TIME_WITH_SLASH)
                            }
                        }
                        // Past appointments are sorted newest first. generatePatientDoctorList
                        // relies on this order, because its firstOrNull picks the most recent
                        // visit for each doctor.
                        val pastAppointment = responseAppointments.run { filter { !it.isWaiting }
                            .sortedByDescending {
                                "${it.appointmentDate} ${it.appointmentTime}"
                                    .toDate(dateFormatType = DateFormatType.DATE_TIME_WITH_SLASH)
                            }
                        }
                        // Only past appointments are passed in, so a doctor who has only upcoming
                        // appointments is left out of the list.
                        val patientDoctor = generatePatientDoctorList(pastAppointment, responseDoctors)
                        viewState.postValue(
                            AppointmentViewState.SuccessState(
                                upcomingAppointment,
                                patientDoctor
                            )
                        )
                    }
                    (it.first.status == Status.ERROR || it.second.status == Status.ERROR) -> {
                        // The doctors message is preferred over the appointments message. The !!
                        // throws if both messages are null.
                        val errorMessage = it.second.message ?: it.first.message
                        viewState.postValue(AppointmentViewState.ErrorState(errorMessage!!))
                    }
                }
            })
    }

    /**
     * A null appointment still sends a request, but with a null appointment id.
     */
    fun requestSetAppointmentWithInclinic(appointment: Appointment?, facilityId: String) {
        compositeDisposable.addAll(remoteDataSource.setAppointmentWithInclinic(
            SessionManager.token,
            SetAppointmentWithInclinicRequest(appointment?.appointmentId, facilityId)
        )
            .applyThreads()
            .subscribe {
                when (it.status) {
                    Status.LOADING -> viewState.postValue(AppointmentViewState.LoadingState)
                    Status.SUCCESS -> {
                        val response = it.data!!
                        // A response with success set to false is shown as a warning using
                        // resultText. Success triggers a silent reload.
                        if (response.success)
                            request(false)
                        else
                            viewState.postValue(AppointmentViewState.WarningState(response.resultText))
                    }
                    Status.ERROR -> viewState.postValue(AppointmentViewState.ErrorState(it.message!!))
                    else -> {}
                }
            })
    }

    /**
     * The person id falls back to an empty string when no current person is set.
     */
    fun requestDelete(appointment: Appointment) {
        compositeDisposable.addAll(remoteDataSource.deleteAppointment(
            SessionManager.token,
            DeleteAppointmentRequest(
                SessionManager.currentPerson?.personId ?: "",
                appointment.appointmentId
            )
        )
            .applyThreads()
            .subscribe {
                when (it.status) {
                    Status.LOADING -> viewState.postValue(AppointmentViewState.LoadingState)
                    Status.SUCCESS -> {
                        val response = it.data!!
                        if (response.success)
                            request(false)
                        else
                            viewState.postValue(AppointmentViewState.WarningState(response.resultText))
                    }
                    Status.ERROR -> viewState.postValue(AppointmentViewState.ErrorState(it.message!!))
                    else -> {}
                }
            })
    }

    /**
     * Runs in a fixed order: getPerson, then savePerson, then requestGetSubPersons, then
     * request(false). Each step begins only after the previous one succeeds. An error at any step
     * posts ErrorState and stops the chain.
     */
    fun requestGetPerson() {
        compositeDisposable.addAll(
            remoteDataSource.getPerson(
                SessionManager.token,
                SessionManager.currentPerson?.personId
            )
                .applyThreads()
                .subscribe {
                    when (it.status) {
                        Status.LOADING -> viewState.postValue(AppointmentViewState.LoadingState)
                        Status.SUCCESS -> {
                            val response = it.data!!
                            savePerson(response.result)
                            requestGetSubPersons()
                        }
                        Status.ERROR -> viewState.postValue(AppointmentViewState.ErrorState(it.message!!))
                        else -> {}
                    }
                })
    }

    /**
     * The sub-persons call reads SessionManager.personId only after savePerson has updated the
     * current person.
     */
    private fun requestGetSubPersons() {
        compositeDisposable.addAll(
            remoteDataSource.getSubPersons(
                SessionManager.token,
                SessionManager.personId
            )
                .applyThreads()
                .subscribe {
                    // There is no LOADING branch here, so the loading state posted by
                    // requestGetPerson stays visible until request(false) posts a result.
                    when (it.status) {
                        Status.SUCCESS -> {
                            val response = it.data!!
                            saveSubPersons(response.result)
                            request(false)
                        }
                        Status.ERROR -> viewState.postValue(AppointmentViewState.ErrorState(it.message!!))
                        else -> {}
                    }
                })
    }

    private fun savePerson(data: Person) {
        SessionManager.updateCurrentPerson(data)
    }

    private fun saveSubPersons(data: List<PersonRelation>) {
        SessionManager.updateSubPersons(data)
    }

    /**
     * Builds the item list for an appointment's options dialog. Edit, with id 0, is always
     * present. Delete, with id 1 and red text, is added only when isDeletable is true. A
     * non-deletable appointment therefore yields one item, and a deletable one yields two.
     */
    fun getAppointmentOptionList(appointment: Appointment): List<SelectionDialogItem> {
        val appointmentOptionList = mutableListOf<SelectionDialogItem>()
        appointmentOptionList.apply {
            clear()
            add(SelectionDialogItem("", 0, resId = R.string.edit))
            if (appointment.isDeletable) {
                add(
                    SelectionDialogItem(
                        "",
                        1,
                        resId = R.string.delete,
                        textColor = "#FD3B30"
                    )
                )
            }
        }
        return appointmentOptionList
    }

    /**
     * Keeps the order of responseDoctors and adds at most one entry per doctor. For example, with
     * doctors A and B and past appointments [A newest, A older], the result is a single entry for
     * A that takes its facility and service from the newest visit. B is skipped.
     */
    private fun generatePatientDoctorList(
        pastAppointment: List<Appointment>,
        responseDoctors: List<Doctor>
    ): List<PatientDoctor> {
        val patientDoctors = mutableListOf<PatientDoctor>()
        // return@forEach skips only the current doctor. It does not stop the loop.
        responseDoctors.forEach { doctor ->
            val appointment = pastAppointment.firstOrNull { appointment -> appointment.doctorCode == doctor.doctorCode }
                ?: return@forEach
            patientDoctors.add(
                PatientDoctor(
                    doctor.doctorCode,
                    doctor.doctorFullName,
                    appointment.facilityId,
                    appointment.facilityName,
                    appointment.medicalServiceId,
                    appointment.medicalServiceName,
                    doctor.photo
                )
            )
        }
        return patientDoctors
    }
}
