/*
 * Declares the Retrofit contract for account, profile, sub-person, ID card, document, calendar and
 * notification endpoints under Person/. Most methods take the caller's token as the Authorization
 * header. login and otpConfirmation send an FcmToken header instead, and register sends no header.
 * GET methods carry their inputs as query parameters. POST methods carry one serialized request
 * object as the body, which logout fills with a default when none is passed. Every method returns
 * an RxJava Single that performs the request when subscribed and emits the parsed response or an
 * error.
 */
package com.minenix.android.network.services

import com.minenix.android.network.requests.appointmentrequests.GetConditionOfServiceDocumentByIdRequest
import com.minenix.android.network.requests.appointmentrequests.GetRefundConsentFormDocumentByIdRequest
import com.minenix.android.network.requests.appointmentrequests.SendConditionOfServiceSmsRequest
import com.minenix.android.network.requests.appointmentrequests.SendRefundConsentFormSmsRequest
import com.minenix.android.network.requests.personrequests.ChangePasswordWithOtpRequest
import com.minenix.android.network.requests.personrequests.ConfirmConfirmationCodeEmailRequest
import com.minenix.android.network.requests.personrequests.CreateMarketingConsentRequest
import com.minenix.android.network.requests.personrequests.CreateSelfCalendarRequest
import com.minenix.android.network.requests.personrequests.CreateSubPersonRequest
import com.minenix.android.network.requests.personrequests.CreateSubPersonWatchRequest
import com.minenix.android.network.requests.personrequests.DeleteIDCardRequest
import com.minenix.android.network.requests.personrequests.DeleteMasterPersonRequest
import com.minenix.android.network.requests.personrequests.DeletePatientPODocumentRequest
import com.minenix.android.network.requests.personrequests.DeletePersonPhotoRequest
import com.minenix.android.network.requests.personrequests.DeleteSelfCalendarRequest
import com.minenix.android.network.requests.personrequests.DeleteSubPersonRequest
import com.minenix.android.network.requests.personrequests.InsertIDCardRequest
import com.minenix.android.network.requests.personrequests.InsertMobileAppUserRequest
import com.minenix.android.network.requests.personrequests.InsertPatientPODocumentRequest
import com.minenix.android.network.requests.personrequests.LoginRequest
import com.minenix.android.network.requests.personrequests.OTPConfirmationRequest
import com.minenix.android.network.requests.personrequests.ReadPersonNotificationRequest
import com.minenix.android.network.requests.personrequests.RegisterRequest
import com.minenix.android.network.requests.personrequests.SendConfirmationCodeChangePasswordRequest
import com.minenix.android.network.requests.personrequests.SendConfirmationCodeEmailRequest
import com.minenix.android.network.requests.personrequests.SendSuggestionRequest
import com.minenix.android.network.requests.personrequests.SetPasswordRequest
import com.minenix.android.network.requests.personrequests.SharedSubPersonWatchRequest
import com.minenix.android.network.requests.personrequests.UpdatePersonProfilePhotoRequest
import com.minenix.android.network.requests.personrequests.UpdatePersonRequest
import com.minenix.android.network.requests.personrequests.UpdateSelfCalendarRequest
import com.minenix.android.network.requests.personrequests.UpdateSubPersonRequest
import com.minenix.android.network.responses.appointmentresponses.GetConditionOfServiceDocumentByIdResponse
import com.minenix.android.network.responses.appointmentresponses.GetRefundConsentFormDocumentByIdResponse
import com.minenix.android.network.responses.appointmentresponses.SendConditionOfServiceSmsResponse
import com.minenix.android.network.responses.appointmentresponses.SendRefundConsentFormSmsResponse
import com.minenix.android.network.responses.personresponses.ApproveSubPersonWatchResponse
import com.minenix.android.network.responses.personresponses.ChangePasswordWithOtpResponse
import com.minenix.android.network.responses.personresponses.ConfirmConfirmationCodeEmailResponse
import com.minenix.android.network.responses.personresponses.CreateMarketingConsentResponse
import com.minenix.android.network.responses.personresponses.CreateSelfCalendarResponse
import com.minenix.android.network.responses.personresponses.CreateSubPersonResponse
import com.minenix.android.network.responses.personresponses.CreateSubPersonWatchResponse
import com.minenix.android.network.responses.personresponses.DeleteIDCardResponse
import com.minenix.android.network.responses.personresponses.DeleteMasterPersonResponse
import com.minenix.android.network.responses.personresponses.DeletePatientPODocumentResponse
import com.minenix.android.network.responses.personresponses.DeletePersonPhotoResponse
import com.minenix.android.network.responses.personresponses.DeleteSelfCalendarResponse
import com.minenix.android.network.responses.personresponses.DeleteSubPersonResponse
import com.minenix.android.network.responses.personresponses.DenySubPersonWatchResponse
import com.minenix.android.network.responses.personresponses.GetCalendarActionTypesResponse
import com.minenix.android.network.responses.personresponses.GetMasterPersonsResponse
import com.minenix.android.network.responses.personresponses.GetPersonIDCardDetailResponse
import com.minenix.android.network.responses.personresponses.GetPersonIDCardsResponse
import com.minenix.android.network.responses.personresponses.GetPersonNotificationsResponse
import com.minenix.android.network.responses.personresponses.GetPersonPODocumentDetailResponse
import com.minenix.android.network.responses.personresponses.GetPersonResponse
import com.minenix.android.network.responses.personresponses.GetRelationsResponse
import com.minenix.android.network.responses.personresponses.GetSelfCalendarResponse
import com.minenix.android.network.responses.personresponses.GetSubPersonsResponse
import com.minenix.android.network.responses.personresponses.GetWaitingProfileShareResponse
import com.minenix.android.network.responses.personresponses.InsertIDCardResponse
import com.minenix.android.network.responses.personresponses.InsertMobileAppUserResponse
import com.minenix.android.network.responses.personresponses.InsertPatientPODocumentResponse
import com.minenix.android.network.responses.personresponses.LoginResponse
import com.minenix.android.network.responses.personresponses.LogoutResponse
import com.minenix.android.network.responses.personresponses.OTPConfirmationResponse
import com.minenix.android.network.responses.personresponses.ReadPersonNotificationResponse
import com.minenix.android.network.responses.personresponses.RegisterResponse
import com.minenix.android.network.responses.personresponses.SendConfirmationCodeChangePasswordResponse
import com.minenix.android.network.responses.personresponses.SendConfirmationCodeEmailResponse
import com.minenix.android.network.responses.personresponses.SendSuggestionResponse
import com.minenix.android.network.responses.personresponses.SetPasswordResponse
import com.minenix.android.network.responses.personresponses.UpdatePersonProfilePhotoResponse
import com.minenix.android.network.responses.personresponses.UpdatePersonResponse
import com.minenix.android.network.responses.personresponses.UpdateSelfCalendarResponse
import com.minenix.android.network.responses.personresponses.UpdateSubPersonResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Several Kotlin method names differ from the paths they call, for example getPerson,
 * getRelations, login and register. When looking for an endpoint, search by the annotation string
 * rather than the method name.
 */
interface PersonService {

    /**
     * Approve and deny both send SharedSubPersonWatchRequest, so only the path
     * (ApproveSubPersonRequest here) and the response type tell the two calls apart.
     */
    @POST("Person/ApproveSubPersonRequest")
    fun approveSubPersonWatchRequest(@Header("Authorization") token : String,
                                     @Body
                                     request: SharedSubPersonWatchRequest) : Single<ApproveSubPersonWatchResponse>

    /**
     * This call sends its OTP inside ChangePasswordWithOtpRequest and still authorizes with the
     * Authorization token, not the FcmToken header used by otpConfirmation.
     */
    @POST("Person/ChangePasswordWithOtp")
    fun changePasswordWithOtp(@Header("Authorization") token: String,
                              @Body
                              request : ChangePasswordWithOtpRequest) : Single<ChangePasswordWithOtpResponse>

    /**
     * It pairs by name with sendConfirmationCodeEmail, but nothing in this interface enforces an
     * order between the two calls.
     */
    @POST("Person/ConfirmConfirmationCodeEmail")
    fun confirmConfirmationCodeEmail(@Header("Authorization") token: String,
                                     @Body
                                     request : ConfirmConfirmationCodeEmailRequest) : Single<ConfirmConfirmationCodeEmailResponse>

    /**
     * All consent details travel in CreateMarketingConsentRequest; the header carries only the
     * token.
     */
    @POST("Person/CreateMarketingConsent")
    fun createMarketingConsent(@Header("Authorization") token: String,
                               @Body request : CreateMarketingConsentRequest) : Single<CreateMarketingConsentResponse>

    /**
     * Creating, updating and deleting self-calendar entries are separate POSTs with their own
     * request types. Reading them is the GET getSelfCalendar.
     */
    @POST("Person/CreateSelfCalendar")
    fun createSelfCalendar(@Header("Authorization") token: String, @Body request: CreateSelfCalendarRequest) : Single<CreateSelfCalendarResponse>

    /**
     * Posts to Person/CreateSubPerson. Compare createSubPersonWatchRequest, which posts to the
     * similarly named but different path Person/CreateSubPersonRequest.
     */
    @POST("Person/CreateSubPerson")
    fun createSubPerson(@Header("Authorization") token: String, @Body request: CreateSubPersonRequest) : Single<CreateSubPersonResponse>

    /**
     * The Kotlin name says watch request, but the path is Person/CreateSubPersonRequest. Its body
     * is CreateSubPersonWatchRequest, not the shared type used by approve and deny.
     */
    @POST("Person/CreateSubPersonRequest")
    fun createSubPersonWatchRequest(@Header("Authorization") token: String,
                                    @Body
                                    request: CreateSubPersonWatchRequest) : Single<CreateSubPersonWatchResponse>

    /**
     * The card to delete is identified inside the body here, whereas getPersonIDCardDetail passes
     * CardId as a query parameter.
     */
    @POST("Person/DeleteIDCard")
    fun deleteIDCard(@Header("Authorization") token: String, @Body request: DeleteIDCardRequest) : Single<DeleteIDCardResponse>

    /**
     * The target is named in DeleteMasterPersonRequest. getMasterPersons is the GET that lists
     * master persons by PersonId.
     */
    @POST("Person/DeleteMasterPerson")
    fun deleteMasterPerson(@Header("Authorization") token: String, @Body request: DeleteMasterPersonRequest) : Single<DeleteMasterPersonResponse>

    /**
     * insertPatientPODocument adds a PO document and getPersonPODocumentDetail reads one by
     * DocumentId; this call removes one.
     */
    @POST("Person/DeletePatientPODocument")
    fun deletePatientPODocument(@Header("Authorization") token: String, @Body request: DeletePatientPODocumentRequest) : Single<DeletePatientPODocumentResponse>

    /**
     * Removes the photo set by updatePersonProfilePhoto; the target is chosen in
     * DeletePersonPhotoRequest.
     */
    @POST("Person/DeletePersonPhoto")
    fun deletePersonPhoto(@Header("Authorization") token: String, @Body request : DeletePersonPhotoRequest) : Single<DeletePersonPhotoResponse>

    /**
     * The entry to delete is selected inside DeleteSelfCalendarRequest, not in the URL.
     */
    @POST("Person/DeleteSelfCalendar")
    fun deleteSelfCalendar(@Header("Authorization") token: String, @Body request: DeleteSelfCalendarRequest) : Single<DeleteSelfCalendarResponse>

    /**
     * The sub-person to delete is named in DeleteSubPersonRequest, not in the URL.
     */
    @POST("Person/DeleteSubPerson")
    fun deleteSubPerson(@Header("Authorization") token: String, @Body request: DeleteSubPersonRequest) : Single<DeleteSubPersonResponse>

    /**
     * This is the deny counterpart of approveSubPersonWatchRequest: same body type, a different
     * path, and a DenySubPersonWatchResponse result.
     */
    @POST("Person/DenySubPersonRequest")
    fun denySubPersonWatchRequest(@Header("Authorization") token : String,
                                  @Body
                                  request: SharedSubPersonWatchRequest) : Single<DenySubPersonWatchResponse>

    /**
     * Apart from the token header it has no parameters, so Retrofit issues a plain GET with no
     * query string.
     */
    @GET("Person/GetCalendarActionTypes")
    fun getCalendarActionTypes(@Header("Authorization") token: String) : Single<GetCalendarActionTypesResponse>

    /**
     * This document fetch is a POST with a body. Its request and response types come from the
     * appointment packages even though the path is under Person/.
     */
    @POST("Person/GetConditionOfServiceDocumentById")
    fun getConditionOfServiceDocumentById(@Header("Authorization") token : String,
                                          @Body
                                          request : GetConditionOfServiceDocumentByIdRequest) : Single<GetConditionOfServiceDocumentByIdResponse>

    /**
     * personId is a non-null String, so Retrofit always appends it URL-encoded. For example,
     * personId 42 yields Person/GetMasterPersons?PersonId=42.
     */
    @GET("Person/GetMasterPersons")
    fun getMasterPersons(@Header("Authorization") token: String,
                         @Query("PersonId")
                         personId: String) : Single<GetMasterPersonsResponse>

    /**
     * The Kotlin name getPerson maps to the GetPersonById path, with the id sent in the PersonId
     * query parameter.
     */
    @GET("Person/GetPersonById")
    fun getPerson(@Header("Authorization") token : String, @Query("PersonId") personId : String)
            : Single<GetPersonResponse>

    @GET("Person/GetPersonIDCardDetail")
    fun getPersonIDCardDetail(@Header("Authorization") token : String,
                              @Query("PersonId") personId : String, @Query("CardId") cardId : Int?)
            : Single<GetPersonIDCardDetailResponse>

    /**
     * Lists ID cards for one PersonId. The per-card detail is the separate getPersonIDCardDetail
     * call.
     */
    @GET("Person/GetPersonIDCards")
    fun getPersonIDCards(@Header("Authorization") token: String, @Query("PersonId") personId : String) : Single<GetPersonIDCardsResponse>

    /**
     * Both paging values are non-null Ints and are always sent. For example, startIndex 0 with
     * recordCount 20 appends StartIndex=0&RecordCount=20 after PersonId.
     */
    @GET("Person/GetPersonNotifications")
    fun getPersonNotifications(@Header("Authorization") token : String, @Query("PersonId") personId: String,
    @Query("StartIndex") startIndex : Int, @Query("RecordCount") recordCount : Int) : Single<GetPersonNotificationsResponse>

    /**
     * Unlike most lookups here, this one selects by DocumentId alone and takes no PersonId.
     */
    @GET("Person/GetPersonPODocumentDetail")
    fun getPersonPODocumentDetail(@Header("Authorization") token : String, @Query("DocumentId") documentId : String)
            : Single<GetPersonPODocumentDetailResponse>

    /**
     * This is another POST-based fetch using appointment-package types under a Person/ path, with
     * its selection travelling in the body.
     */
    @POST("Person/GetRefundConsentFormDocumentById")
    fun getRefundConsentFormDocumentById(@Header("Authorization") token : String, @Body
    request: GetRefundConsentFormDocumentByIdRequest) : Single<GetRefundConsentFormDocumentByIdResponse>

    /**
     * The Kotlin name getRelations maps to Person/PersonDegreeProximities; the call takes only the
     * token.
     */
    @GET("Person/PersonDegreeProximities")
    fun getRelations(@Header("Authorization") token : String) : Single<GetRelationsResponse>

    /**
     * Reads from the GetSelfCalendarV2 path for one PersonId. The create, update and delete calls
     * use other paths under the same prefix.
     */
    @GET("Person/GetSelfCalendarV2")
    fun getSelfCalendar(@Header("Authorization") token: String, @Query("PersonId") personId: String) : Single<GetSelfCalendarResponse>

    /**
     * Lists sub-persons for a PersonId. Creating, updating and deleting them go through the POST
     * methods with sub-person request bodies.
     */
    @GET("Person/GetSubPersons")
    fun getSubPersons(@Header("Authorization") token: String, @Query("PersonId") personId: String) : Single<GetSubPersonsResponse>

    /**
     * The parameter is named masterPersonId but is sent under the PersonId query key, the same key
     * the other lookups use.
     */
    @GET("Person/GetWaitingProfileShareRequest")
    fun getWaitingProfileShareRequest(@Header("Authorization") token : String, @Query("PersonId") masterPersonId : String) :
            Single<GetWaitingProfileShareResponse>

    /**
     * Adds a card described by InsertIDCardRequest; deleteIDCard removes one.
     */
    @POST("Person/InsertIDCard")
    fun insertIDCard(@Header("Authorization") token: String, @Body request: InsertIDCardRequest) :
            Single<InsertIDCardResponse>

    /**
     * Posts InsertMobileAppUserRequest under the current Authorization token. It is distinct from
     * register, which sends no header.
     */
    @POST("Person/InsertMobileAppUser")
    fun insertMobileAppUser(@Header("Authorization") token : String,
                            @Body request: InsertMobileAppUserRequest) : Single<InsertMobileAppUserResponse>

    /**
     * No multipart parts are declared, so any file content must be carried inside the serialized
     * InsertPatientPODocumentRequest.
     */
    @POST("Person/InsertPatientPODocument")
    fun insertPatientPODocument(@Header("Authorization") token: String,
                                @Body request: InsertPatientPODocumentRequest) : Single<InsertPatientPODocumentResponse>

    /**
     * This call carries no Authorization header, only FcmToken taken from fcmToken. It posts
     * LoginRequest to Person/AuthV3.
     */
    @POST("Person/AuthV3")
    fun login(@Header("FcmToken") fcmToken: String, @Body request: LoginRequest) : Single<LoginResponse>

    /**
     * The body has a Kotlin default of Any(), so Kotlin callers can pass just the token. Kotlin's
     * generated default-argument helper fills the body before the Retrofit proxy runs; Java
     * callers must supply a body themselves.
     */
    @POST("Person/Logout")
    fun logout(@Header("Authorization") token: String, @Body request: Any = Any()) : Single<LogoutResponse>

    /**
     * Like login, this uses the FcmToken header rather than Authorization. The code to confirm is
     * carried in OTPConfirmationRequest.
     */
    @POST("Person/OTPConfirmation")
    fun otpConfirmation(@Header("FcmToken") fcmToken : String, @Body request : OTPConfirmationRequest) :
            Single<OTPConfirmationResponse>

    /**
     * The notification is chosen inside ReadPersonNotificationRequest. getPersonNotifications is
     * the paged read of the same data.
     */
    @POST("Person/ReadPersonNotification")
    fun readPersonNotification(@Header("Authorization") token : String, @Body request: ReadPersonNotificationRequest) :
            Single<ReadPersonNotificationResponse>

    /**
     * This is the only method with no header parameter. The request goes out with just the body
     * plus whatever headers the underlying HTTP client adds.
     */
    @POST("Person/RegisterV3")
    fun register(@Body request: RegisterRequest): Single<RegisterResponse>

    /**
     * Sends the SMS request using appointment-package request and response types, although the
     * path is under Person/.
     */
    @POST("Person/SendConditionOfServiceSms")
    fun sendConditionOfServiceSms(@Header("Authorization") token : String, @Body request: SendConditionOfServiceSmsRequest)
            : Single<SendConditionOfServiceSmsResponse>

    /**
     * Its counterpart by name is changePasswordWithOtp, but this interface does not tie the two
     * calls together.
     */
    @POST("Person/SendConfirmationCodeChangePassword")
    fun sendConfirmationCodeChangePassword(@Header("Authorization") token: String,
                                           @Body request : SendConfirmationCodeChangePasswordRequest) :
            Single<SendConfirmationCodeChangePasswordResponse>

    /**
     * Its counterpart by name is confirmConfirmationCodeEmail, which posts a code back to the
     * server.
     */
    @POST("Person/SendConfirmationCodeEmail")
    fun sendConfirmationCodeEmail(@Header("Authorization") token: String, @Body request : SendConfirmationCodeEmailRequest):
            Single<SendConfirmationCodeEmailResponse>

    /**
     * This is another appointment-package request and response pair sent to a Person/ path.
     */
    @POST("Person/SendRefundConsentFormSms")
    fun sendRefundConsentFormSms(@Header("Authorization") token : String,
                                 @Body request : SendRefundConsentFormSmsRequest) :
            Single<SendRefundConsentFormSmsResponse>

    /**
     * The whole suggestion travels in SendSuggestionRequest under the Authorization token.
     */
    @POST("Person/SendSuggestion")
    fun sendSuggestion(@Header("Authorization") token : String, @Body request: SendSuggestionRequest) :
            Single<SendSuggestionResponse>

    /**
     * This is a different endpoint from changePasswordWithOtp; SetPasswordRequest carries its
     * inputs.
     */
    @POST("Person/SetPassword")
    fun setPassword(@Header("Authorization") token : String, @Body request : SetPasswordRequest) : Single<SetPasswordResponse>

    /**
     * getPerson is the GET that reads back the data this call changes.
     */
    @POST("Person/UpdatePerson")
    fun updatePerson(@Header("Authorization") token : String, @Body request : UpdatePersonRequest) : Single<UpdatePersonResponse>

    /**
     * No multipart is declared, so any image content must be inside the serialized
     * UpdatePersonProfilePhotoRequest.
     */
    @POST("Person/UpdatePersonProfilePhoto")
    fun updatePersonProfilePhoto(@Header("Authorization") token: String,
                                 @Body request : UpdatePersonProfilePhotoRequest) : Single<UpdatePersonProfilePhotoResponse>

    /**
     * The entry and its new values are both carried in UpdateSelfCalendarRequest.
     */
    @POST("Person/UpdateSelfCalendar")
    fun updateSelfCalendar(@Header("Authorization") token: String, @Body request: UpdateSelfCalendarRequest) : Single<UpdateSelfCalendarResponse>

    /**
     * The sub-person to change is selected inside the body, not the URL.
     */
    @POST("Person/UpdateSubPerson")
    fun updateSubPerson(@Header("Authorization") token: String, @Body request: UpdateSubPersonRequest) : Single<UpdateSubPersonResponse>
}
