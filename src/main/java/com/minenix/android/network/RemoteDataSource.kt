/*
 * Turns each backend request into an RxJava Observable of Resource. Each public method passes its
 * arguments to one method of a Retrofit service proxy, mapping some nullable ones to empty
 * strings. It hands the resulting Single to observe, together with handler classes for some calls.
 * observe emits a loading Resource, then subscribes to the Single and lets the success or error
 * handler emit the outcome; the default error handler turns the Throwable into text with
 * getErrorMessage. Retrofit and the seven service proxies are built lazily per instance, from
 * baseUrl as it stands at that instance's first request.
 */
package com.minenix.android.network

import com.minenix.android.application.SessionManager
import com.minenix.android.data.enums.DateFormatType
import com.minenix.android.data.models.Resource
import com.minenix.android.network.requests.appointmentrequests.*
import com.minenix.android.network.requests.commonrequests.*
import com.minenix.android.network.requests.measurementrequests.*
import com.minenix.android.network.requests.mrrrequests.*
import com.minenix.android.network.requests.paymentrequests.*
import com.minenix.android.network.requests.personrequests.*
import com.minenix.android.network.responses.appointmentresponses.GetPatientAppointmentResponse
import com.minenix.android.network.responses.appointmentresponses.GetPatientDoctorsResponse
import com.minenix.android.network.services.*

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single

import java.io.IOException
import java.net.SocketTimeoutException

import retrofit2.HttpException

/**
 * One method per backend call. Each returns an Observable that emits Resource.loading(), then one
 * success or error Resource, then completes; failures never reach onError.
 */
class RemoteDataSource {

    /**
     * baseUrl is shared by every instance, but each instance reads it only once, when its own
     * retrofit is first built; assigning it later affects only instances that have not yet made a
     * request.
     */
    companion object {
        // The backend's address, ending with "/". Set it with -Dminenix.api.url=http://host:port/
        // or assign it before the first call.
        var baseUrl: String = System.getProperty("minenix.api.url", "http://localhost:8080/")
    }

    /**
     * Built on first use by any service property; Kotlin's default synchronized lazy means two
     * threads making their first request together still get a single Retrofit instance.
     */
    private val retrofit by lazy { ServiceProvider().getRetrofit(baseUrl, 120) }
    /**
     * Each proxy is created the first time a method of its group is called, and creating it forces
     * retrofit; the properties are never reassigned, so one proxy serves all later calls on this
     * instance.
     */
    private val appointmentService by lazy { retrofit.create(AppointmentService::class.java) }
    private val commonService by lazy { retrofit.create(CommonService::class.java) }
    private val mrrServices by lazy { retrofit.create(MRRServices::class.java) }
    private val measurementService by lazy { retrofit.create(MeasurementService::class.java) }
    private val paymentService by lazy { retrofit.create(PaymentService::class.java) }
    private val personService by lazy { retrofit.create(PersonService::class.java) }
    private val reportService by lazy { retrofit.create(ReportService::class.java) }

    /**
     * Branch order matters. SocketTimeoutException is a subclass of IOException, so it must come
     * before that branch or timeouts would get the connection message; HttpException is not an
     * IOException and is matched first. For example, a 401 gives the session message, a 500 gives
     * the text ending in (HTTP 500), and an unknown exception with a null message gives the
     * generic sentence. It is public so error handlers that receive this instance can reuse it.
     */
    fun getErrorMessage(error: Throwable): String = when (error) {
        is HttpException -> if (error.code() == 401) "Your session has expired. Please sign in again."
            else "The server could not process the request (HTTP ${error.code()})."
        is SocketTimeoutException -> "The server did not answer in time. Please try again."
        is IOException -> "Cannot reach the server. Please check your internet connection."
        else -> error.message ?: "An error occurred."
    }

    /**
     * The calls without handler classes of their own use the default handlers, which do the same.
     */
    private fun <T> observe(
        single: Single<T>,
        onSuccess: (ObservableEmitter<Resource<T>>) -> (T) -> Unit = { emitter ->
            { emitter.onNext(Resource.success(it)); emitter.onComplete() }
        },
        onError: (ObservableEmitter<Resource<T>>, RemoteDataSource) -> (Throwable) -> Unit = { emitter, source ->
            { it.printStackTrace(); emitter.onNext(Resource.error(source.getErrorMessage(it))); emitter.onComplete() }
        }
    ): Observable<Resource<T>> = Observable.create { emitter ->
        emitter.onNext(Resource.loading())
        // onSuccess and onError are factories. Given the emitter, and for errors also this
        // instance, they return the consumers passed to subscribe. That is why a constructor
        // reference such as ::HospitalsSuccessCallback fits, provided the class takes those
        // arguments and is itself a function of the result. Loading is emitted before subscribing,
        // so it precedes the outcome even when the Single finishes at once. The Single is
        // subscribed again on each subscription to the Observable. setDisposable ties its
        // Disposable to the emitter, so disposing the Observable cancels the request in flight.
        // The default error handler also prints the stack trace.
        emitter.setDisposable(single.subscribe(onSuccess(emitter), onError(emitter, this)))
    }

    // AppointmentService
    fun deleteAppointment(token: String, request: DeleteAppointmentRequest) =
        observe(appointmentService.deleteAppointment(token, request))

    /**
     * Uses the default handlers, so the success Resource carries whatever the service's Single
     * emits, unchanged.
     */
    fun getDoctors(token: String, request: GetDoctorsRequest) =
        observe(appointmentService.getDoctors(token, request))

    /**
     * All seven parameters are strings passed by position to getDoctorsSlot, so their order must
     * match that service method: a swap still compiles and sends the values in the wrong places.
     */
    fun getDoctorSlots(token: String, doctorCode: String, facilityId: String, medicalServiceId: String, startDate: String, endDate: String, personId: String) =
        observe(appointmentService.getDoctorsSlot(token, doctorCode, facilityId, medicalServiceId, startDate, endDate, personId))

    /**
     * The Single's element type fixes T, and both handler classes must accept an emitter of
     * Resource of that same type.
     */
    fun getFullDoctorAutoComplete(token: String, request: GetFullDoctorAutoCompleteRequest) =
        observe(appointmentService.getFullDoctorAutoComplete(token, request),
            ::FullDoctorAutoCompleteSuccessCallback, ::FullDoctorAutoCompleteErrorCallback)

    /**
     * Handler classes take over what is emitted for the outcome here, as they do in
     * getMedicalServices below.
     */
    fun getHospitals(token: String, request: GetHospitalsRequest) =
        observe(appointmentService.getHospitals(token, request), ::HospitalsSuccessCallback, ::HospitalsErrorCallback)

    fun getMedicalServices(token: String, request: GetMedicalServicesRequest) =
        observe(appointmentService.getMedicalServices(token, request),
            ::MedicalServicesSuccessCallback, ::MedicalServicesErrorCallback)

    // Typed Resource<X?> for the zip in AppointmentsViewModel. The dates come back in DATE_WITH_SLASH.
    @Suppress("UNCHECKED_CAST")
    fun getPatientAppointments(token: String, patientId: String?, personId: String, doctorCode: String) =
        observe(appointmentService.getPatientAppointments(token, patientId.orEmpty(), personId, DateFormatType.DATE_WITH_SLASH.format, doctorCode),
            ::PatientAppointmentsSuccess, ::PatientAppointmentsError) as Observable<Resource<GetPatientAppointmentResponse?>>

    /**
     * The cast only changes the static type from Resource of the non-null response to Resource of
     * a nullable one, as for getPatientAppointments above. Generics are erased, so nothing is
     * checked at runtime. A null patientId is sent as an empty string.
     */
    @Suppress("UNCHECKED_CAST")
    fun getPatientDoctors(token: String, personId: String, patientId: String?) =
        observe(appointmentService.getPatientDoctors(token, personId, patientId.orEmpty()),
            ::PatientDoctorsSuccess, ::PatientDoctorsError) as Observable<Resource<GetPatientDoctorsResponse?>>

    /**
     * insertAppointment and insertAppointmentWithControl use different handler pairs, each typed
     * to its own service response.
     */
    fun insertAppointment(token: String, request: InsertAppointmentRequest) =
        observe(appointmentService.insertAppointment(token, request), ::AppointmentSuccessHandler, ::AppointmentErrorHandler)

    fun insertAppointmentWithControl(token: String, request: InsertAppointmentWithControlRequest) =
        observe(appointmentService.insertAppointmentWithControl(token, request),
            ::AppointmentWithControlSuccessHandler, ::AppointmentWithControlErrorHandler)

    /**
     * Takes the request exactly as the caller built it; nothing here checks its contents.
     */
    fun sendAppointmentEmail(token: String, sendAppointmentEmailRequest: SendAppointmentEmailRequest) =
        observe(appointmentService.sendAppointmentEmail(token, sendAppointmentEmailRequest))

    fun setAppointmentWithInclinic(token: String, request: SetAppointmentWithInclinicRequest) =
        observe(appointmentService.setAppointmentWithInclinic(token, request))

    fun setAppointmentWithRn(token: String, request: SetAppointmentWithRnRequest) =
        observe(appointmentService.setAppointmentWithRn(token, request))

    // CommonService
    fun changePassword(authorization: String, request: ChangePasswordRequest) =
        observe(commonService.changePassword(authorization, request))

    /**
     * The CommonService calls name their first argument authorization, but they pass it to the
     * service in the same position where the other groups pass token.
     */
    fun checkConfirmationCode(authorization: String, request: CheckConfirmationCodeRequest) =
        observe(commonService.checkConfirmationCode(authorization, request))

    /**
     * version and platform go to the service untouched; the reply comes back through the default
     * success handler.
     */
    fun checkVersion(authorization: String, version: String, platform: String) =
        observe(commonService.checkVersion(authorization, version, platform))

    /**
     * Takes no request body or person id, only the authorization value.
     */
    fun getHospitalsWithMapping(authorization: String) =
        observe(commonService.getHospitalsWithMapping(authorization),
            ::HospitalsWithMappingSuccessCallback, ::HospitalsWithMappingErrorCallback)

    fun sendConfirmationCode(authorization: String, request: SendConfirmationCodeRequest) =
        observe(commonService.sendConfirmationCode(authorization, request))

    // MRRServices
    fun cancelMrr(token: String, request: CancelMrrRequest) =
        observe(mrrServices.cancelMrr(token, request))

    /**
     * In the MRR group, getMrrDetailById, getMrrDocument, getMrrServiceListByFacility and
     * insertMrr use handler classes; the other calls use the defaults.
     */
    fun getAllMrrByPatient(token: String, request: GetAllMrrByPatientRequest) =
        observe(mrrServices.getAllMrrByPatient(token, request))

    fun getAllPatientAdmissions(token: String, request: GetAllPatientAdmissionsRequest) =
        observe(mrrServices.getAllPatientAdmissions(token, request))

    fun getAuthorizationForm(token: String, request: GetAuthorizationFormRequest) =
        observe(mrrServices.getAuthorizationForm(token, request))

    fun getCareProviderByPatientVisit(token: String, request: GetCareProviderByPatientVisitRequest) =
        observe(mrrServices.getCareProviderByPatientVisit(token, request))

    fun getMrrDetailById(token: String, request: GetMrrDetailByIdRequest) =
        observe(mrrServices.getMrrDetailById(token, request), ::MrrDetailByIdSuccessCallback, ::MrrDetailByIdErrorCallback)

    fun getMrrDocument(token: String, request: GetMrrDocumentRequest) =
        observe(mrrServices.getMrrDocument(token, request), ::MrrDocumentSuccessCallback, ::MrrDocumentErrorCallback)

    fun getMrrServiceListByFacility(token: String, request: GetMrrServiceListByFacilityRequest) =
        observe(mrrServices.getMrrServiceListByFacility(token, request),
            ::MrrServiceListByFacilitySuccessCallback, ::MrrServiceListByFacilityErrorCallback)

    fun insertMrr(token: String, request: InsertMrrRequest) =
        observe(mrrServices.insertMrr(token, request), ::MrrSuccessHandler, ::MrrErrorHandler)

    fun updateMrrDocument(token: String, request: UpdateMrrDocumentRequest) =
        observe(mrrServices.updateMrrDocument(token, request))

    fun updateMrrStatus(token: String, request: UpdateMrrStatusRequest) =
        observe(mrrServices.updateMrrStatus(token, request))

    // MeasurementService
    fun addMeasurement(token: String, request: AddMeasurementRequest) =
        observe(measurementService.addMeasurement(token, request))

    fun deleteMeasurement(token: String, request: DeleteMeasurementRequest) =
        observe(measurementService.deleteMeasurements(token, request))

    // The measurement screens work on the current person.
    fun getAllMeasurementTypes(token: String) =
        observe(measurementService.getAllMeasurementTypes(token, SessionManager.currentPerson?.personId.orEmpty()))

    /**
     * The person id is read from SessionManager.currentPerson when this method is called, not when
     * the Observable is subscribed, because the service call that builds the Single runs right
     * away. With no current person, an empty string is sent. measurementTypeId goes through
     * without a check.
     */
    fun getSelectedMeasurementDetails(token: String, measurementTypeId: Int) =
        observe(measurementService.getAllSelectedMeasurements(token, SessionManager.currentPerson?.personId.orEmpty(), measurementTypeId),
            ::SelectedMeasurementDetailsSuccessHandler, ::SelectedMeasurementDetailsErrorHandler)

    // PaymentService
    fun getBillsAndPaymentsInfo(token: String, request: GetBillsAndPaymentsInfoRequest) =
        observe(paymentService.getBillsAndPaymentsInfo(token, request))

    /**
     * Every PaymentService call except getBillsAndPaymentsInfo has its own handler pair.
     */
    fun getHospitalBillDetail(token: String, request: GetHospitalBillDetailRequest) =
        observe(paymentService.getHospitalBillDetail(token, request),
            ::HospitalBillDetailSuccessCallback, ::HospitalBillDetailErrorCallback)

    fun getHospitalBills(token: String, request: GetHospitalBillsRequest) =
        observe(paymentService.getHospitalBills(token, request), ::HospitalBillsSuccessCallback, ::HospitalBillsErrorCallback)

    fun getPatientAdmissionDocumentById(token: String, request: GetPatientAdmissionDocumentByIdRequest) =
        observe(paymentService.getPatientAdmissionDocumentById(token, request),
            ::PatientAdmissionDocumentByIdSuccess, ::PatientAdmissionDocumentByIdError)

    fun getPatientAdmissionDocuments(token: String, request: GetPatientAdmissionDocumentsRequest) =
        observe(paymentService.getPatientAdmissionDocuments(token, request),
            ::PatientAdmissionDocumentsSuccess, ::PatientAdmissionDocumentsError)

    fun getPatientBillSizeDetail(token: String, request: GetPatientBillSizeDetailRequest) =
        observe(paymentService.getPatientBillSizeDetail(token, request),
            ::PatientBillSizeDetailSuccess, ::PatientBillSizeDetailError)

    fun getPatientBillSizeWithUnchargedBillSizeDetails(token: String, request: GetPatientBillSizeWithUnchargedBillSizeDetailsRequest) =
        observe(paymentService.getPatientBillSizeWithUnchargedBillSizeDetails(token, request),
            ::PatientBillSizeWithUnchargedBillSizeDetailsSuccess, ::PatientBillSizeWithUnchargedBillSizeDetailsError)

    fun getPatientDebitNoteOrCreditNote(token: String, request: GetPatientDebitNoteOrCreditNoteRequest) =
        observe(paymentService.getPatientDebitNoteOrCreditNote(token, request),
            ::PatientDebitNoteOrCreditNoteSuccess, ::PatientDebitNoteOrCreditNoteError)

    fun getPatientFinalBillItemised(token: String, request: GetPatientFinalBillItemisedRequest) =
        observe(paymentService.getPatientFinalBillItemised(token, request),
            ::PatientFinalBillItemisedSuccess, ::PatientFinalBillItemisedError)

    fun getPatientReceiptList(token: String, request: GetPatientReceiptListRequest) =
        observe(paymentService.getPatientReceiptList(token, request), ::PatientReceiptListSuccess, ::PatientReceiptListError)

    fun getPatientReceiptReport(token: String, request: GetPatientReceiptReportRequest) =
        observe(paymentService.getPatientReceiptReport(token, request),
            ::PatientReceiptReportSuccess, ::GetPatientReceiptReportError)

    /**
     * The payment URLs come through GetPaymentUrlsSuccess rather than the default handler, so what
     * the Resource holds depends on that class.
     */
    fun getPaymentUrls(token: String, request: GetPaymentUrlsRequest) =
        observe(paymentService.getPaymentUrls(token, request), ::GetPaymentUrlsSuccess, ::GetPaymentUrlsError)

    // PersonService
    fun approveSubPersonWatchRequest(token: String, request: SharedSubPersonWatchRequest) =
        observe(personService.approveSubPersonWatchRequest(token, request))

    fun changePasswordWithOtp(token: String, request: ChangePasswordWithOtpRequest) =
        observe(personService.changePasswordWithOtp(token, request))

    fun confirmConfirmationCodeEmail(token: String, request: ConfirmConfirmationCodeEmailRequest) =
        observe(personService.confirmConfirmationCodeEmail(token, request))

    fun createMarketingConsent(token: String, request: CreateMarketingConsentRequest) =
        observe(personService.createMarketingConsent(token, request))

    fun createSelfCalendar(token: String, request: CreateSelfCalendarRequest) =
        observe(personService.createSelfCalendar(token, request))

    fun createSubPerson(token: String, request: CreateSubPersonRequest) =
        observe(personService.createSubPerson(token, request))

    fun createSubPersonWatchRequest(token: String, request: CreateSubPersonWatchRequest) =
        observe(personService.createSubPersonWatchRequest(token, request))

    fun deleteIDCard(token: String, request: DeleteIDCardRequest) =
        observe(personService.deleteIDCard(token, request))

    fun deleteMasterPerson(token: String, request: DeleteMasterPersonRequest) =
        observe(personService.deleteMasterPerson(token, request))

    fun deletePatientPODocument(token: String, request: DeletePatientPODocumentRequest) =
        observe(personService.deletePatientPODocument(token, request))

    fun deletePersonPhoto(token: String, request: DeletePersonPhotoRequest) =
        observe(personService.deletePersonPhoto(token, request))

    fun deleteSelfCalendar(token: String, request: DeleteSelfCalendarRequest) =
        observe(personService.deleteSelfCalendar(token, request))

    fun deleteSubPerson(token: String, request: DeleteSubPersonRequest) =
        observe(personService.deleteSubPerson(token, request))

    /**
     * Takes the same request type as approveSubPersonWatchRequest; only the service method
     * differs.
     */
    fun denySubPersonWatchRequest(token: String, request: SharedSubPersonWatchRequest) =
        observe(personService.denySubPersonWatchRequest(token, request))

    fun getCalendarActionTypes(token: String) =
        observe(personService.getCalendarActionTypes(token))

    /**
     * A null token is sent as an empty string rather than rejected, as in
     * sendConditionOfServiceSms.
     */
    fun getConditionOfServiceDocumentById(token: String?, request: GetConditionOfServiceDocumentByIdRequest) =
        observe(personService.getConditionOfServiceDocumentById(token.orEmpty(), request))

    /**
     * personId must be non-null here, unlike getPerson and the ID card calls, which map null to an
     * empty string.
     */
    fun getMasterPersons(token: String, personId: String) =
        observe(personService.getMasterPersons(token, personId), ::MasterPersonsSuccessCallback, ::MasterPersonsErrorCallback)

    fun getPerson(token: String, personId: String?) =
        observe(personService.getPerson(token, personId.orEmpty()), ::GetPersonSuccess, ::GetPersonError)

    /**
     * A null personId becomes an empty string, but a null cardId reaches the service as null.
     */
    fun getPersonIDCardDetail(token: String, personId: String?, cardId: Int?) =
        observe(personService.getPersonIDCardDetail(token, personId.orEmpty(), cardId),
            ::GetPersonIDCardDetailSuccess, ::GetPersonIDCardDetailError)

    fun getPersonIDCards(token: String, personId: String?) =
        observe(personService.getPersonIDCards(token, personId.orEmpty()), ::GetPersonIDCardsSuccess, ::GetPersonIDCardsError)

    /**
     * startIndex and recordCount are passed as given; no range check happens here.
     */
    fun getPersonNotifications(token: String, personId: String, startIndex: Int, recordCount: Int) =
        observe(personService.getPersonNotifications(token, personId, startIndex, recordCount),
            ::GetPersonNotificationsSuccess, ::GetPersonNotificationsError)

    fun getPersonPODocumentDetail(token: String, documentId: String?) =
        observe(personService.getPersonPODocumentDetail(token, documentId.orEmpty()),
            ::GetPersonPODocumentDetailSuccess, ::GetPersonPODocumentDetailError)

    fun getRefundConsentFormDocumentById(token: String, request: GetRefundConsentFormDocumentByIdRequest) =
        observe(personService.getRefundConsentFormDocumentById(token, request),
            ::GetRefundConsentFormDocumentByIdSuccess, ::GetRefundConsentFormDocumentByIdError)

    /**
     * The request carries only the token.
     */
    fun getRelations(token: String) =
        observe(personService.getRelations(token), ::GetRelationsSuccess, ::GetRelationsError)

    fun getSelfCalendar(token: String, personId: String?) =
        observe(personService.getSelfCalendar(token, personId.orEmpty()),
            ::SelfCalendarSuccessHandler, ::SelfCalendarErrorHandler)

    fun getSubPersons(token: String, personId: String) =
        observe(personService.getSubPersons(token, personId), ::SubPersonsSuccessHandler, ::SubPersonsErrorHandler)

    fun getWaitingProfileShareRequest(token: String, masterPersonId: String) =
        observe(personService.getWaitingProfileShareRequest(token, masterPersonId),
            ::WaitingProfileShareRequestSuccessHandler, ::WaitingProfileShareRequestErrorHandler)

    fun insertIDCard(token: String, request: InsertIDCardRequest) =
        observe(personService.insertIDCard(token, request), ::IDCardSuccessHandler, ::IDCardErrorHandler)

    fun insertMobileAppUser(token: String, insertUserRequest: InsertMobileAppUserRequest) =
        observe(personService.insertMobileAppUser(token, insertUserRequest),
            ::MobileAppUserSuccessHandler, ::MobileAppUserErrorHandler)

    fun insertPatientPODocument(token: String, insertPatientPODocumentRequest: InsertPatientPODocumentRequest) =
        observe(personService.insertPatientPODocument(token, insertPatientPODocumentRequest),
            ::PatientPODocumentSuccessHandler, ::PatientPODocumentErrorHandler)

    /**
     * Passes SessionManager.fcmToken, read when login is called, in the position other calls use
     * for the session token. Only a success handler class is given, so failures go through the
     * default error handler and its getErrorMessage text.
     */
    fun login(request: LoginRequest) =
        observe(personService.login(SessionManager.fcmToken, request), ::LoginSuccessHandler)

    fun logout(token: String) =
        observe(personService.logout(token))

    /**
     * Also passes fcmToken instead of a session token, but uses both default handlers.
     */
    fun otpConfirmation(request: OTPConfirmationRequest) =
        observe(personService.otpConfirmation(SessionManager.fcmToken, request))

    fun readPersonNotificationId(token: String, request: ReadPersonNotificationRequest) =
        observe(personService.readPersonNotification(token, request))

    /**
     * The only call here with no token argument at all.
     */
    fun register(request: RegisterRequest) =
        observe(personService.register(request))

    fun sendConditionOfServiceSms(token: String?, request: SendConditionOfServiceSmsRequest) =
        observe(personService.sendConditionOfServiceSms(token.orEmpty(), request))

    fun sendConfirmationCodeChangePassword(token: String, request: SendConfirmationCodeChangePasswordRequest) =
        observe(personService.sendConfirmationCodeChangePassword(token, request))

    fun sendConfirmationCodeEmail(token: String, request: SendConfirmationCodeEmailRequest) =
        observe(personService.sendConfirmationCodeEmail(token, request))

    fun sendRefundConsentFormSms(token: String, request: SendRefundConsentFormSmsRequest) =
        observe(personService.sendRefundConsentFormSms(token, request))

    fun sendSuggestion(token: String, request: SendSuggestionRequest) =
        observe(personService.sendSuggestion(token, request))

    fun setPassword(token: String, request: SetPasswordRequest) =
        observe(personService.setPassword(token, request))

    /**
     * updatePerson and updatePersonProfilePhoto both use the default handlers and return the raw
     * service reply.
     */
    fun updatePerson(token: String, request: UpdatePersonRequest) =
        observe(personService.updatePerson(token, request))

    fun updatePersonProfilePhoto(token: String, request: UpdatePersonProfilePhotoRequest) =
        observe(personService.updatePersonProfilePhoto(token, request))

    fun updateSelfCalendar(token: String, request: UpdateSelfCalendarRequest) =
        observe(personService.updateSelfCalendar(token, request))

    fun updateSubPerson(token: String, request: UpdateSubPersonRequest) =
        observe(personService.updateSubPerson(token, request))

    // ReportService
    fun getReportById(token: String, reportId: String) =
        observe(reportService.getReportById(token, reportId), ::GetReportByIdSuccess, ::GetReportByIdError)

    /**
     * personId, startDate and endDate map null to an empty string, while searchKeyword must
     * already be non-null. For example, getReports(t, null, 3, "", null, null) sends an empty
     * person id, type 3 and three empty strings.
     */
    fun getReports(token: String, personId: String?, reportTypeId: Int, searchKeyword: String, startDate: String?, endDate: String?) =
        observe(reportService.getReports(token, personId.orEmpty(), reportTypeId, searchKeyword, startDate.orEmpty(), endDate.orEmpty()),
            ::GetReportsSuccess, ::GetReportsError)
}
