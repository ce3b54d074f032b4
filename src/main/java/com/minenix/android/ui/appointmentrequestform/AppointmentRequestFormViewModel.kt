/*
 * Drives an appointment request form by holding the doctor, facility and medical service picked
 * earlier, checking the preferred date and time, and sending the request, with each outcome posted
 * as an AppointmentRequestFormViewState. updateParams has to run before sendAppointmentEmail, or
 * the request goes out with empty strings. requestGetPerson loads the current person, stores it in
 * SessionManager and then loads the sub-persons. GetPersonSuccessState is posted only when both
 * calls succeed. Every subscription is added to compositeDisposable.
 */
package com.minenix.android.ui.appointmentrequestform

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.R
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.Person
import com.minenix.android.data.models.PersonRelation
import com.minenix.android.network.requests.appointmentrequests.SendAppointmentEmailRequest
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class AppointmentRequestFormViewModel : BaseViewModel() {

    /**
     * Only this class writes states; the screen observes the read-only getViewState. postValue
     * lets the callbacks post from any thread, but LiveData delivers only the latest of values
     * posted before the main thread runs.
     */
    private val _viewState = MutableLiveData<AppointmentRequestFormViewState>()
    val getViewState: LiveData<AppointmentRequestFormViewState> get() = _viewState

    /**
     * Each selection field starts empty and changes only through updateParams.
     */
    private var selectedDoctorCode: String = ""
    private var selectedFacilityId: String = ""
    private var selectedMedicalServiceId: String = ""
    private var selectedDoctorFullName: String = ""
    private var selectedDoctorPhoto: String = ""
    private var selectedFacilityName: String = ""
    private var selectedMedicalServiceName: String = ""

    /**
     * Updates the selected doctor, facility and medical service params.
     *
     * @param selectedDoctorCode The unique code for specific doctor.
     * @param selectedFacilityId The unique code for specific facility.
     * @param selectedMedicalServiceId The unique code for specific medical service.
     * @param selectedDoctorName The doctor's full name.
     * @param selectedDoctorPhoto The doctor's photo.
     * @param selectedFacilityName The name of the facility.
     * @param selectedMedicalServiceName The name of the medical service.
     */
    fun updateParams(selectedDoctorCode: String,
                     selectedFacilityId: String,
                     selectedMedicalServiceId: String,
                     selectedDoctorName: String,
                     selectedDoctorPhoto: String,
                     selectedFacilityName: String,
                     selectedMedicalServiceName: String) {

        selectedDoctorCode.also { this.selectedDoctorCode = it }
        selectedFacilityId.also { this.selectedFacilityId = it }
        selectedMedicalServiceId.also { this.selectedMedicalServiceId = it }
        // The parameter selectedDoctorName is stored as selectedDoctorFullName, so it is what
        // getSelectedDoctorFullName returns and what goes out as doctorName.
        selectedDoctorName.also { this.selectedDoctorFullName = it }
        selectedDoctorPhoto.also { this.selectedDoctorPhoto = it }
        selectedFacilityName.also { this.selectedFacilityName = it }
        selectedMedicalServiceName.also { this.selectedMedicalServiceName = it }
    }

    /**
     * These getters return the values from the last updateParams call, or empty strings if it has
     * not run.
     */
    fun getSelectedDoctorFullName(): String {
        return selectedDoctorFullName
    }

    fun getSelectedDoctorPhoto(): String {
        return selectedDoctorPhoto
    }

    fun getSelectedFacilityName(): String {
        return selectedFacilityName
    }

    fun getSelectedMedicalServiceName(): String {
        return selectedMedicalServiceName
    }

    /**
     * Validates user input and sends the appointment request email.
     *
     * @param preferredDate The date that user wishes to make an appointment.
     * @param preferredTime The time that user wishes to make an appointment.
     * @param note A personal explanation about appointment made by user.
     */
    fun sendAppointmentEmail(preferredDate: String,
                             preferredTime: String,
                             note: String) {

        // This fills the shared error list, so it must run before the list is read below.
        sendAppointmentEmailValidation(preferredDate, preferredTime)

        // Exactly one path runs: a ValidationState with the errors, or the network request, never
        // both.
        val hasInputError = errorList.isNotEmpty()
        if (hasInputError) {
            _viewState.postValue(AppointmentRequestFormViewState.ValidationState(errorList))
        }
        if (!hasInputError) {
            requestSendAppointmentEmail(preferredDate, preferredTime, note)
        }
    }

    private fun requestSendAppointmentEmail(date: String, time: String, explanation: String) {
        // Combines the selection stored by updateParams with the session token; personId is null
        // when no current person is set.
        val appointmentDisposable = remoteDataSource.sendAppointmentEmail(
                token = SessionManager.token,
                sendAppointmentEmailRequest = SendAppointmentEmailRequest(
                        note = explanation,
                        facilityId = selectedFacilityId,
                        facilityName = selectedFacilityName,
                        medicalServiceId = selectedMedicalServiceId,
                        medicalServiceName = selectedMedicalServiceName,
                        doctorCode = selectedDoctorCode,
                        doctorName = selectedDoctorFullName,
                        preferredDate = date,
                        preferredTime = time,
                        personId = SessionManager.currentPerson?.personId
                )
        ).applyThreads().subscribe {
            // LOADING, SUCCESS and ERROR each post a state, and any other status is ignored.
            when (it.status) {
                Status.LOADING -> {
                    _viewState.postValue(AppointmentRequestFormViewState.LoadingState)
                }
                Status.SUCCESS -> {
                    // A SUCCESS result must carry data, because a null here throws.
                    val response = it.data!!.success
                    // The server can answer yet refuse the request: success true gives
                    // SuccessState, false gives WarningState, and both carry resultText.
                    if (response) {
                        _viewState.postValue(AppointmentRequestFormViewState.SuccessState(it.data.resultText))
                    } else {
                        _viewState.postValue(AppointmentRequestFormViewState.WarningState(it.data.resultText))
                    }
                }
                Status.ERROR -> {
                    // An ERROR result must carry a message, because a null here throws.
                    _viewState.postValue(AppointmentRequestFormViewState.ErrorState(it.message!!))
                }
                else -> {
                }
            }
        }

        // Kept with the other subscriptions so they can be disposed together.
        compositeDisposable.add(appointmentDisposable)
    }

    /**
     * The person id comes from SessionManager.currentPerson, while requestGetSubPersons reads
     * SessionManager.personId.
     */
    fun requestGetPerson() {
        compositeDisposable.addAll(
                remoteDataSource.getPerson(
                        token = SessionManager.token,
                        personId = SessionManager.currentPerson?.personId
                ).applyThreads().subscribe {
                    when(it.status) {
                        Status.LOADING -> {
                            _viewState.postValue(AppointmentRequestFormViewState.LoadingState)
                        }
                        Status.SUCCESS -> {
                            // The person is saved before the sub-person request starts, so that
                            // request runs after SessionManager holds the fresh person.
                            savePerson(it.data!!.result)
                            requestGetSubPersons()
                        }
                        Status.ERROR -> {
                            _viewState.postValue(AppointmentRequestFormViewState.ErrorState(it.message!!))
                        }
                        else -> {
                        }
                    }
                }
        )
    }

    private fun requestGetSubPersons() {
        compositeDisposable.addAll(
                remoteDataSource.getSubPersons(
                        token = SessionManager.token,
                        personId = SessionManager.personId
                ).applyThreads().subscribe {
                    // There is no LOADING branch, so the LoadingState posted by requestGetPerson
                    // stays until GetPersonSuccessState or ErrorState arrives.
                    when(it.status) {
                        Status.SUCCESS -> {
                            saveSubPersons(it.data!!.result)
                            // This is reached only after both the person and the sub-person
                            // requests have succeeded.
                            _viewState.postValue(AppointmentRequestFormViewState.GetPersonSuccessState)
                        }
                        Status.ERROR -> {
                            _viewState.postValue(AppointmentRequestFormViewState.ErrorState(it.message!!))
                        }
                        else -> {
                        }
                    }
                }
        )
    }

    private fun savePerson(person: Person) {
        // Later reads of SessionManager.currentPerson, including personId in the appointment
        // request, see this person.
        SessionManager.updateCurrentPerson(person)
    }

    private fun saveSubPersons(subPersons: List<PersonRelation>) {
        // The list is handed to SessionManager, and the view state is set separately in
        // requestGetSubPersons.
        SessionManager.updateSubPersons(subPersons)
    }

    private fun sendAppointmentEmailValidation(preferredDate: String, preferredTime: String) {
        // Clearing first keeps errors from an earlier submit out of this result.
        clearErrorList()

        // TextUtils.isEmpty is true for null or zero length, so a date of spaces passes. For
        // example, date "" and time "10:00" give one error, for the date.
        if (TextUtils.isEmpty(preferredDate)) {
            addError(R.string.preferred_date_empty_warning)
        }
        if (TextUtils.isEmpty(preferredTime)) {
            addError(R.string.preferred_time_empty_warning)
        }
    }
}
