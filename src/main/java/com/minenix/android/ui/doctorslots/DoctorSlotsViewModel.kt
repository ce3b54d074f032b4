/*
 * Holds the state behind a doctor-slot booking screen: the chosen doctor, facility and service, a
 * 16-day date window, and the user's picks of day, hour, payment type and GP referral. request
 * fetches slots for the window and posts one SlotsViewState to viewState, filling days that have
 * no slots with empty entries. Booking runs as a chain: insert the appointment, reload the current
 * person, reload the sub-persons, and only then post InsertAppointmentSuccessState. updateParams
 * and the hour and payment setters must run before the calls that read them. Every subscription is
 * added to compositeDisposable.
 */
package com.minenix.android.ui.doctorslots

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.data.enums.Status
import com.minenix.android.data.models.Appointment
import com.minenix.android.data.models.DoctorSlot
import com.minenix.android.data.models.DoctorSlotAppointment
import com.minenix.android.data.models.Person
import com.minenix.android.data.models.PersonRelation
import com.minenix.android.network.requests.appointmentrequests.InsertAppointmentWithControlRequest
import com.minenix.android.network.responses.appointmentresponses.GetDoctorSlotsResponse
import com.minenix.android.ui.base.BaseViewModel
import com.minenix.android.utils.addDateInstance
import com.minenix.android.utils.addDay
import com.minenix.android.utils.applyThreads
import com.minenix.android.utils.convertDate
import com.minenix.android.utils.toDate
import com.minenix.android.utils.toString
import java.util.Date

/**
 * Extends BaseViewModel, which supplies the remoteDataSource and compositeDisposable used by every
 * request here.
 */
class DoctorSlotsViewModel : BaseViewModel() {

    /**
     * Every request posts to this one stream through postValue, so it can be updated off the main
     * thread. If several values are posted before the main thread runs, only the last one is
     * delivered.
     */
    private val viewState = MutableLiveData<SlotsViewState>()
    val getViewState: LiveData<SlotsViewState> = viewState

    /**
     * Read through getDoctorCode. Together with selectedFacilityId and selectedMedicalServiceId it
     * picks whose slots request fetches, and it stays empty until updateParams runs.
     */
    private var selectedDoctorCode = ""

    var selectedDoctorFullName = ""
        private set

    var selectedFacilityId = ""
        private set

    var selectedFacilityName = ""
        private set

    var selectedMedicalServiceId = ""
        private set

    var selectedMedicalServiceName = ""
        private set

    var selectedDoctorPhoto = ""
        private set

    /**
     * Null unless updateParams receives an id, and sent unchanged in the insert request.
     */
    var selectedAppointmentId: String? = null
        private set

    /**
     * requestInsertAppointmentWithControl reads this and selectedHourMinutes, so
     * updateSelectedPaymentType and updateSelectedHourMinutes must run first. Otherwise that read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var selectedPaymentType: String
        private set

    lateinit var selectedHourMinutes: String
        private set

    /**
     * Reading selectedAppointment before updateSelectedAppointment has run throws, because the
     * getter only returns this lateinit field.
     */
    private lateinit var selectedDoctorSlotAppointment: DoctorSlotAppointment

    val selectedAppointment get() = selectedDoctorSlotAppointment


    var selectedGPReferral = false
        private set

    fun updateSelectedAppointment(doctorSlotAppointment: DoctorSlotAppointment) {
        selectedDoctorSlotAppointment = doctorSlotAppointment
    }

    fun updateSelectedHourMinutes(hourMinutes: String) {
        selectedHourMinutes = hourMinutes
    }

    fun updateSelectedPaymentType(paymentType: String) {
        selectedPaymentType = paymentType
    }

    fun updateSelectedGPReferral(gpReferral: Boolean) {
        selectedGPReferral = gpReferral
    }

    /**
     * Set only after the server accepts a booking, and stays null if that response carries no
     * appointment.
     */
    var createdAppointment: Appointment? = null
        private set

    /**
     * Copies every selection parameter at once. Call it before request, which reads the doctor,
     * facility and service ids.
     */
    fun updateParams(selectedDoctorCode: String,
                     selectedDoctorName: String,
                     selectedFacilityId: String,
                     selectedFacilityName: String,
                     selectedMedicalServiceId: String,
                     selectedMedicalServiceName: String,
                     selectedDoctorPhoto: String,
                     selectedAppointmentId: String?) {
        this.selectedDoctorCode = selectedDoctorCode
        this.selectedDoctorFullName = selectedDoctorName
        this.selectedFacilityId = selectedFacilityId
        this.selectedFacilityName = selectedFacilityName
        this.selectedMedicalServiceId = selectedMedicalServiceId
        this.selectedMedicalServiceName = selectedMedicalServiceName
        this.selectedDoctorPhoto = selectedDoctorPhoto
        this.selectedAppointmentId = selectedAppointmentId
    }

    private fun updateCreatedAppointment(appointment: Appointment?) {
        this.createdAppointment = appointment
    }

    fun getDoctorCode(): String {
        return selectedDoctorCode
    }

    /**
     * getGeneratedResponse reads this when a response arrives, not when the request was sent.
     */
    private var startDate = Date()

    /**
     * The default window ends 15 days after today. With the start day included, it covers 16 days,
     * which matches the 0..15 loop in fillDatesWithEmptyHours.
     */
    private var endDate = Date().addDay(15)

    /**
     * Moves to the next page: a window of day 0 to day 15 becomes day 16 to day 31, so no day
     * appears twice. The order matters, because endDate is computed from the new startDate.
     */
    fun increaseDates() {
        startDate = endDate.addDateInstance(1)
        endDate = startDate.addDateInstance(15)
    }

    /**
     * Returns to the default window, which starts today.
     */
    fun resetDates() {
        startDate = Date()
        endDate = Date().addDay(15)
    }

    /**
     * preferredDate must be non-null and parse in DATE_WITH_DOT format, because the !! throws a
     * NullPointerException whenever the parsed result is null. The window then runs from that date
     * to 15 days after it.
     */
    fun setPreferredDate(preferredDate: String? = null) {
        val date = preferredDate?.toDate(dateFormatType = DateFormatType.DATE_WITH_DOT)!!
        startDate = date
        endDate = date.addDateInstance(15)
    }

    /**
     * Fetches slots for the current window. It posts LoadingState, then one outcome state.
     * isRefresh is only passed through to SuccessState and PopupState.
     */
    fun request(isRefresh: Boolean = false) {
        val disposable = remoteDataSource.getDoctorSlots(SessionManager.token,
                                                         selectedDoctorCode,
                                                         selectedFacilityId,
                                                         selectedMedicalServiceId,
                                                         startDate.toString(DateFormatType.DATE_WITH_DOT),
                                                         endDate.toString(DateFormatType.DATE_WITH_DOT),
                                                         SessionManager.personId)
                .applyThreads()
                .subscribe { resource ->
                    when (resource.status) {
                        Status.LOADING -> viewState.postValue(SlotsViewState.LoadingState)
                        Status.SUCCESS -> {
                            // A SUCCESS resource is expected to carry data, and the !! throws if
                            // it does not.
                            val response = resource.data!!
                            val doctorSlot = response.doctorSlot

                            // The outer ifs split on isAvailable and the inner pair on
                            // openFormPopUp, so each success posts exactly one state. Available
                            // gives SuccessState. Unavailable with a popup gives PopupState with
                            // the same padded days. Unavailable without a popup gives
                            // WarningState, which carries only appointmentRuleControl.
                            if (doctorSlot.isAvailable) {
                                viewState.postValue(SlotsViewState.SuccessState(isRefresh,
                                                                                getGeneratedResponse(
                                                                                        response)))
                            }

                            if (!doctorSlot.isAvailable) {
                                if (doctorSlot.openFormPopUp) {
                                    viewState.postValue(SlotsViewState.PopupState(isRefresh,
                                                                                  getGeneratedResponse(
                                                                                          response)))
                                }

                                if (!doctorSlot.openFormPopUp) {
                                    val appointmentRuleControl = doctorSlot.appointmentRuleControl
                                    viewState.postValue(
                                            SlotsViewState.WarningState(appointmentRuleControl))
                                }
                            }
                        }
                        // ErrorState needs a message, and a null message throws at the !!.
                        Status.ERROR -> viewState.postValue(
                                SlotsViewState.ErrorState(resource.message!!))
                        else -> Unit
                    }
                }

        // Kept so this subscription can be disposed together with the view model's other work.
        compositeDisposable.addAll(disposable)
    }

    /**
     * Books the selected hour on the given day. Besides its arguments it reads
     * selectedAppointmentId, selectedHourMinutes, selectedPaymentType and selectedGPReferral, so
     * those must be set first. slotId may be null and is sent unchanged.
     */
    fun requestInsertAppointmentWithControl(doctorSlotAppointment: DoctorSlotAppointment,
                                            slotId: Int?) {
        val token = SessionManager.token
        val facilityId = doctorSlotAppointment.facilityId
        val medicalServiceId = doctorSlotAppointment.medicalServiceId
        val appointmentDate = doctorSlotAppointment.dateValue
        val doctorCode = doctorSlotAppointment.doctorCode
        // Falls back to an empty id when no current person is stored, so the request is still
        // sent.
        val userId = SessionManager.currentPerson?.personId ?: ""

        val disposable = remoteDataSource.insertAppointmentWithControl(token,
                                                                       InsertAppointmentWithControlRequest(
                                                                               facilityId,
                                                                               medicalServiceId,
                                                                               doctorCode,
                                                                               selectedAppointmentId,
                                                                               appointmentDate,
                                                                               selectedHourMinutes,
                                                                               userId,
                                                                               selectedPaymentType,
                                                                               slotId,
                                                                               selectedGPReferral))
                .applyThreads()
                .subscribe { resource ->
                    when (resource.status) {
                        Status.LOADING -> viewState.postValue(SlotsViewState.LoadingState)
                        Status.SUCCESS -> {
                            val response = resource.data!!
                            // A SUCCESS resource can still hold a rejected booking. In that case
                            // success is false, and WarningState is posted with resultText or an
                            // empty string. On acceptance the created appointment is stored and
                            // the session refresh chain starts, but no success state is posted
                            // yet.
                            if (response.success) {
                                updateCreatedAppointment(response.result?.appointment)
                                requestGetPerson()
                            } else viewState.postValue(
                                    SlotsViewState.WarningState(response.resultText ?: ""))
                        }
                        Status.ERROR -> viewState.postValue(
                                SlotsViewState.ErrorState(resource.message!!))
                        else -> Unit
                    }
                }

        compositeDisposable.addAll(disposable)
    }

    /**
     * Second step of the booking chain. Only SUCCESS and ERROR are handled, so LoadingState from
     * the insert is not posted again. On success the stored person is replaced before the
     * sub-persons are fetched.
     */
    private fun requestGetPerson() {
        val disposable = remoteDataSource.getPerson(SessionManager.token,
                                                    SessionManager.currentPerson?.personId)
                .applyThreads()
                .subscribe { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            val response = resource.data!!
                            savePerson(response.result)
                            requestGetSubPersons()
                        }
                        Status.ERROR -> viewState.postValue(
                                SlotsViewState.ErrorState(resource.message!!))
                        else -> Unit
                    }
                }

        compositeDisposable.addAll(disposable)
    }

    /**
     * Last step of the chain. After the sub-persons are saved to SessionManager,
     * InsertAppointmentSuccessState is posted, so the screen hears of the booking only when every
     * step has succeeded. An error in either refresh posts ErrorState instead, even though the
     * appointment was already inserted.
     */
    private fun requestGetSubPersons() {
        val disposable = remoteDataSource.getSubPersons(SessionManager.token,
                                                        SessionManager.personId)
                .applyThreads()
                .subscribe { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            val response = resource.data!!
                            saveSubPersons(response.result)
                            viewState.postValue((SlotsViewState.InsertAppointmentSuccessState))
                        }
                        Status.ERROR -> viewState.postValue(
                                SlotsViewState.ErrorState(resource.message!!))
                        else -> Unit
                    }
                }

        compositeDisposable.addAll(disposable)
    }

    private fun savePerson(person: Person) {
        SessionManager.updateCurrentPerson(person)
    }

    private fun saveSubPersons(personRelations: List<PersonRelation>) {
        SessionManager.updateSubPersons(personRelations)
    }

    // Builds 16 consecutive days from startDate, adding an empty entry for days without slots
    private fun fillDatesWithEmptyHours(startDate: Date,
                                        dataResponse: GetDoctorSlotsResponse): MutableList<DoctorSlotAppointment> {
        val requestedList = mutableListOf<DoctorSlotAppointment>()

        var calendarDay = startDate
        // 0..15 is inclusive, so the loop builds 16 entries and steps each day with
        // addDateInstance(1). Server entries are matched on their dateValue in DATE_WITH_DOT
        // format. If the server repeats a day, find keeps the first match, and entries outside the
        // window are dropped. For example, if only the third day has slots, index 2 holds the
        // server's entry and the other 15 indices hold placeholders.
        for (index in 0..15) {
            val day = calendarDay.toString(DateFormatType.DATE_WITH_DOT)

            val currentValue = dataResponse.doctorSlot.doctorSlotAppointmentList.find {
                it.dateValue == day
            }

            if (currentValue != null) {
                requestedList.add(currentValue)
            } else {
                // Each placeholder has id 0 and no slots. dateValue and dayValue both get the
                // DATE_ONLY_DAY text, and dateValueWeb gets the dashed date. The !! operators
                // assume each conversion of a well-formed dotted day returns non-null.
                val title = day.convertDate(fromFormat = DateFormatType.DATE_WITH_DOT,
                                            toFormat = DateFormatType.DATE_ONLY_DAY)
                val dateText = day.convertDate(fromFormat = DateFormatType.DATE_WITH_DOT,
                                                 toFormat = DateFormatType.DATE_DAY_SHORT_MONTH_YEAR_WITH_SPACES)
                val date = day.convertDate(fromFormat = DateFormatType.DATE_WITH_DOT,
                                           toFormat = DateFormatType.DATE_WITH_DASH)

                requestedList.add(DoctorSlotAppointment(id = 0,
                                                        dateValue = title!!,
                                                        dayValue = title,
                                                        dateValueWeb = date!!,
                                                        dateValueText = dateText!!,
                                                        slots = emptyList()))
            }

            calendarDay = calendarDay.addDateInstance(1)
        }

        return requestedList
    }

    /**
     * Rebuilds the response with the day list padded to 16 entries and every other DoctorSlot
     * field copied unchanged. The padding starts at the startDate field as it stands when this
     * runs.
     */
    private fun getGeneratedResponse(response: GetDoctorSlotsResponse): GetDoctorSlotsResponse {
        return GetDoctorSlotsResponse(DoctorSlot(doctorSlotAppointmentList =
                                                 fillDatesWithEmptyHours(startDate = startDate,
                                                                         dataResponse = response),
                                                 appointmentNote = response.doctorSlot.appointmentNote,
                                                 appointmentRuleControl = response.doctorSlot.appointmentRuleControl,
                                                 isAvailable = response.doctorSlot.isAvailable,
                                                 openFormPopUp = response.doctorSlot.openFormPopUp,
                                                 isBulkAppointment = response.doctorSlot.isBulkAppointment))
    }

}
