/*
 * Declares the Retrofit endpoints under the Appointment path: lookups, slot and appointment
 * queries, and calls that change bookings. Retrofit generates the implementation. Each method
 * returns an RxJava Single that sends one HTTP request, to the relative path joined to the base
 * URL, only once it is subscribed. The Single then emits the converted response or an error. The
 * caller supplies the whole Authorization header value on every call, since nothing here adds it.
 * POST methods pass their request object to the registered converter as the body. GET methods
 * place each argument in the URL as a query parameter.
 */
package com.minenix.android.network.services

import com.minenix.android.network.requests.appointmentrequests.DeleteAppointmentRequest
import com.minenix.android.network.requests.appointmentrequests.GetDoctorsRequest
import com.minenix.android.network.requests.appointmentrequests.GetFullDoctorAutoCompleteRequest
import com.minenix.android.network.requests.appointmentrequests.GetHospitalsRequest
import com.minenix.android.network.requests.appointmentrequests.GetMedicalServicesRequest
import com.minenix.android.network.requests.appointmentrequests.InsertAppointmentRequest
import com.minenix.android.network.requests.appointmentrequests.InsertAppointmentWithControlRequest
import com.minenix.android.network.requests.appointmentrequests.SendAppointmentEmailRequest
import com.minenix.android.network.requests.appointmentrequests.SetAppointmentWithInclinicRequest
import com.minenix.android.network.requests.appointmentrequests.SetAppointmentWithRnRequest
import com.minenix.android.network.responses.appointmentresponses.DeleteAppointmentResponse
import com.minenix.android.network.responses.appointmentresponses.GetDoctorSlotsResponse
import com.minenix.android.network.responses.appointmentresponses.GetDoctorsResponse
import com.minenix.android.network.responses.appointmentresponses.GetFullDoctorAutoCompleteResponse
import com.minenix.android.network.responses.appointmentresponses.GetHospitalsResponse
import com.minenix.android.network.responses.appointmentresponses.GetMedicalServicesResponse
import com.minenix.android.network.responses.appointmentresponses.GetPatientAppointmentResponse
import com.minenix.android.network.responses.appointmentresponses.GetPatientDoctorsResponse
import com.minenix.android.network.responses.appointmentresponses.InsertAppointmentResponse
import com.minenix.android.network.responses.appointmentresponses.InsertAppointmentWithControlResponse
import com.minenix.android.network.responses.appointmentresponses.SendAppointmentEmailResponse
import com.minenix.android.network.responses.appointmentresponses.SetAppointmentWithInclinicResponse
import com.minenix.android.network.responses.appointmentresponses.SetAppointmentWithRnResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AppointmentService {
    /**
     * Each subscription to the returned Single posts the request again, so resubscribing or adding
     * a retry sends a second delete.
     */
    @POST("Appointment/DeleteAppointment")
    fun deleteAppointment(
        @Header("Authorization") authorization: String,
        @Body deleteAppointmentRequest: DeleteAppointmentRequest
    ): Single<DeleteAppointmentResponse>

    /**
     * The request goes to GetFullDoctorList, not a path named after the method, so search by path
     * when matching server calls.
     */
    @POST("Appointment/GetFullDoctorList")
    fun getDoctors(
        @Header("Authorization") authorization: String,
        @Body getDoctorsRequest: GetDoctorsRequest
    ):Single<GetDoctorsResponse>

    /**
     * Query parameters are URL-encoded and appended in declaration order. For example, doctorCode
     * "D1" and facilityId "5" give
     * GetDoctorSlotByAppointmentSwc?DoctorCode=D1&FacilityId=5&MedicalServiceId=... Every argument
     * is a non-null String, so an empty value is still sent as "Key=" rather than dropped. The
     * date strings go out exactly as passed, with no formatting applied here.
     */
    @GET("Appointment/GetDoctorSlotByAppointmentSwc")
    fun getDoctorsSlot(
        @Header("Authorization") authorization: String,
        @Query("DoctorCode") doctorCode: String,
        @Query("FacilityId") facilityId: String,
        @Query("MedicalServiceId") medicalServiceId: String,
        @Query("StartDate") startDate: String,
        @Query("EndDate") endDate: String,
        @Query("PersonId") personId: String,
    ):Single<GetDoctorSlotsResponse>

    @POST("Appointment/GetFullDoctorAutoComplete")
    fun getFullDoctorAutoComplete(
        @Header("Authorization") authorization: String,
        @Body getFullDoctorAutoCompleteRequest: GetFullDoctorAutoCompleteRequest
    ): Single<GetFullDoctorAutoCompleteResponse>

    /**
     * The request goes to GetFullFacilities even though the method is named for hospitals.
     */
    @POST("Appointment/GetFullFacilities")
    fun getHospitals(
        @Header("Authorization") authorization: String,
        @Body getHospitalsRequest: GetHospitalsRequest
    ):Single<GetHospitalsResponse>

    @POST("Appointment/GetFullMedicalServices")
    fun getMedicalServices(
        @Header("Authorization") authorization: String,
        @Body getMedicalServicesRequest: GetMedicalServicesRequest
    ): Single<GetMedicalServicesResponse>

    /**
     * DateFormat is forwarded as a plain query value. DoctorCode is always present in the URL,
     * even as an empty string, because the parameter is non-null.
     */
    @GET("Appointment/GetPatientAppointments")
    fun getPatientAppointments(
        @Header("Authorization") authorization: String,
        @Query("PatientId") patientId: String,
        @Query("PersonId") personId: String,
        @Query("DateFormat") dateFormat: String,
        @Query("DoctorCode") doctorCode:String
    ): Single<GetPatientAppointmentResponse>

    /**
     * The query order here is PersonId then PatientId, the reverse of getPatientAppointments. This
     * changes only the URL string, not which values are sent.
     */
    @GET("Appointment/GetPatientDoctors")
    fun getPatientDoctors(
        @Header("Authorization") authorization: String,
        @Query("PersonId") personId: String,
        @Query("PatientId") patientId: String
    ): Single<GetPatientDoctorsResponse>

    @POST("Appointment/InsertAppointment")
    fun insertAppointment(
        @Header("Authorization") authorization: String,
        @Body insertAppointmentRequest: InsertAppointmentRequest
    ): Single<InsertAppointmentResponse>

    /**
     * This endpoint is separate from insertAppointment and has its own request and response types.
     * Like every POST here, a retry or second subscription sends the insert again.
     */
    @POST("Appointment/InsertAppointmentWithControl")
    fun insertAppointmentWithControl(
        @Header("Authorization") authorization: String,
        @Body insertAppointmentWithControlRequest: InsertAppointmentWithControlRequest
    ): Single<InsertAppointmentWithControlResponse>

    /**
     * Each subscription sends one email request, so subscribe once per intended send.
     */
    @POST("Appointment/SendAppointmentEmail")
    fun sendAppointmentEmail(
        @Header("Authorization") authorization: String,
        @Body sendAppointmentEmailRequest: SendAppointmentEmailRequest
    ): Single<SendAppointmentEmailResponse>

    /**
     * The two Set calls differ only in path and in their request and response types. Both post a
     * body and need the same Authorization header.
     */
    @POST("Appointment/SetAppointmentWithInclinic")
    fun setAppointmentWithInclinic(
        @Header("Authorization") authorization: String,
        @Body setAppointmentWithInclinicRequest: SetAppointmentWithInclinicRequest
    ): Single<SetAppointmentWithInclinicResponse>

    @POST("Appointment/SetAppointmentWithRn")
    fun setAppointmentWithRn(
        @Header("Authorization") authorization: String,
        @Body setAppointmentWithRnRequest: SetAppointmentWithRnRequest
    ): Single<SetAppointmentWithRnResponse>
}
