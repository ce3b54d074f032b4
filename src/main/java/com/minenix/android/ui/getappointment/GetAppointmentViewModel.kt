/*
 * Holds the user's booking choices and books an appointment through a chain of remote calls,
 * publishing the outcome as InsertAppointmentViewState. The update methods must set the
 * hour-minutes and payment type before requestInsertAppointment runs, because those lateinit
 * fields are read when the request is built. A successful insert stores the returned appointment,
 * reloads the current person, then reloads that person's sub-persons into SessionManager, and only
 * then posts SuccessState. Every subscription is added to compositeDisposable, and every state is
 * sent with postValue.
 */
package com.minenix.android.ui.getappointment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.Appointment
import com.minenix.android.data.models.DoctorSlotAppointment
import com.minenix.android.data.models.Person
import com.minenix.android.data.models.PersonRelation
import com.minenix.android.network.requests.appointmentrequests.InsertAppointmentRequest
import com.minenix.android.network.responses.personresponses.GetPersonResponse
import com.minenix.android.network.responses.personresponses.GetSubPersonsResponse
import com.minenix.android.network.responses.appointmentresponses.InsertAppointmentResponse
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.applyThreads

class GetAppointmentViewModel : BaseViewModel() {

    /**
     * Kept private so only this class can post states; observers read it through the read-only
     * getViewState.
     */
    private val viewState  = MutableLiveData<InsertAppointmentViewState>()
    val getViewState : LiveData<InsertAppointmentViewState> = viewState

    /**
     * Reading selectedAppointment before updateSelectedAppointment has been called throws, because
     * the getter reads this lateinit field.
     */
    private lateinit var selectedDoctorSlotAppointment : DoctorSlotAppointment
    val selectedAppointment : DoctorSlotAppointment
        get() = selectedDoctorSlotAppointment
    /**
     * Sent as startTime in the insert request, so it must be set before requestInsertAppointment
     * or the request build throws.
     */
    lateinit var selectedHourMinutes : String
        private set
    lateinit var selectedPaymentType : String
        private set
    var selectedGPReferral : Boolean = false
        private set
    /**
     * May stay null; it is passed unchanged as appointmentId in the request.
     */
    private var selectedAppointmentId : String? = null
    var selectedDoctorPhoto : String? = null
        private set

    fun updateSelectedAppointment(doctorSlotAppointment : DoctorSlotAppointment) {
        this.selectedDoctorSlotAppointment = doctorSlotAppointment
    }

    fun updateSelectedHourMinutes(hourMinutes : String) {
        this.selectedHourMinutes = hourMinutes
    }

    fun updateSelectedPaymentType(paymentType : String) {
        this.selectedPaymentType = paymentType
    }

    fun updateSelectedGPReferral(gpReferral : Boolean) {
        this.selectedGPReferral = gpReferral
    }

    /**
     * Remains null until an insert succeeds, and also stays null when that response carries no
     * result or no appointment.
     */
    private var createdAppointment : Appointment? = null

    fun getCreatedAppointment() : Appointment? = createdAppointment

    fun updateSelectedAppointmentId(appointmentId : String?) {
        this.selectedAppointmentId = appointmentId
    }

    fun updateSelectedDoctorPhoto(doctorPhoto : String?) {
        this.selectedDoctorPhoto = doctorPhoto
    }

    /**
     * The request takes facility, service, doctor and date from the slot passed in, not from
     * selectedAppointment, and takes the rest from the stored selections; personId is sent as an
     * empty string when there is no current person.
     */
    fun requestInsertAppointment(doctorSlotAppointment : DoctorSlotAppointment) {

        compositeDisposable.addAll(
            remoteDataSource.insertAppointment(SessionManager.token , InsertAppointmentRequest(
                facilityId = doctorSlotAppointment.facilityId,
                medicalServiceId = doctorSlotAppointment.medicalServiceId,
                doctorCode = doctorSlotAppointment.doctorCode,
                appointmentId = selectedAppointmentId,
                appointmentDate = doctorSlotAppointment.dateValue,
                startTime = selectedHourMinutes,
                personId = SessionManager.currentPerson?.personId ?: "",
                payer = selectedPaymentType,
                gpReferral = selectedGPReferral
            )).applyThreads().subscribe { result ->
                when(result.status) {
                    // This is the only place LoadingState is posted; the follow-up requests ignore
                    // their loading events, so the view stays in loading through the whole chain.
                    Status.LOADING -> {
                        viewState.postValue(InsertAppointmentViewState.LoadingState)
                    }
                    Status.SUCCESS -> {
                        val insertAppointmentResponse : InsertAppointmentResponse = result.data!!
                        // On success nothing is posted yet; the next state comes from the person
                        // and sub-person requests. A false flag posts WarningState with
                        // resultText, or an empty message when that text is null.
                        if(insertAppointmentResponse.success) {

                            updateCreatedAppointment(insertAppointmentResponse.result?.appointment)

                            requestGetPerson()
                        }
                        if(!insertAppointmentResponse.success) {
                            viewState.postValue(InsertAppointmentViewState.WarningState(insertAppointmentResponse.resultText ?: ""))
                        }
                    }
                    Status.ERROR -> {
                        viewState.postValue(InsertAppointmentViewState.ErrorState(result.message!!))
                    }
                }
            }
        )

    }

    private fun updateCreatedAppointment(appointment: Appointment?) {
        this.createdAppointment = appointment
    }

    /**
     * Refreshes the current person after a booking; on success it saves the person and moves on to
     * the sub-persons, and an error ends the chain with ErrorState.
     */
    private fun requestGetPerson() {
        compositeDisposable.addAll(
            remoteDataSource.getPerson(SessionManager.token,SessionManager.currentPerson?.personId).applyThreads().subscribe { result ->
                when(result.status) {
                    Status.SUCCESS -> {
                        val getPersonResponse : GetPersonResponse = result.data!!
                        savePerson(getPersonResponse.result)

                        requestGetSubPersons()
                    }
                    Status.ERROR -> {
                        viewState.postValue(InsertAppointmentViewState.ErrorState(result.message!!))
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * This is the last step of the chain, so SuccessState is posted only after the sub-persons are
     * saved, and observers then find SessionManager already updated.
     */
    private fun requestGetSubPersons() {
        compositeDisposable.addAll(
            remoteDataSource.getSubPersons(SessionManager.token, SessionManager.personId).applyThreads().subscribe { result ->
                when(result.status) {
                    Status.SUCCESS -> {
                        val getSubPersonsResponse : GetSubPersonsResponse = result.data!!
                        saveSubPersons(getSubPersonsResponse.result)

                        viewState.postValue(InsertAppointmentViewState.SuccessState)
                    }
                    Status.ERROR -> {
                        viewState.postValue(InsertAppointmentViewState.ErrorState(result.message!!))
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * The person is passed to SessionManager as returned, including null.
     */
    private fun savePerson(person: Person?) {
        SessionManager.updateCurrentPerson(person)
    }

    private fun saveSubPersons(subPersons: List<PersonRelation>) {
        SessionManager.updateSubPersons(subPersons)
    }

}
