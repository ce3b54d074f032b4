/*
 * Declares the Retrofit endpoints under the Mrr path for creating, cancelling, querying and
 * updating Mrr records and documents, plus related lookups. Every method is a POST whose argument
 * object is serialized by the converter Retrofit was built with. The reply is converted into the
 * matching response type. Nothing is sent until the returned Single is subscribed, and each
 * subscription sends a fresh request. No call takes query parameters, so every input travels in
 * the body alongside the caller-supplied Authorization header.
 */
package com.minenix.android.network.services

import com.minenix.android.network.requests.mrrrequests.CancelMrrRequest
import com.minenix.android.network.requests.mrrrequests.GetAllMrrByPatientRequest
import com.minenix.android.network.requests.mrrrequests.GetAllPatientAdmissionsRequest
import com.minenix.android.network.requests.mrrrequests.GetAuthorizationFormRequest
import com.minenix.android.network.requests.mrrrequests.GetCareProviderByPatientVisitRequest
import com.minenix.android.network.requests.mrrrequests.GetMrrDetailByIdRequest
import com.minenix.android.network.requests.mrrrequests.GetMrrDocumentRequest
import com.minenix.android.network.requests.mrrrequests.GetMrrServiceListByFacilityRequest
import com.minenix.android.network.requests.mrrrequests.InsertMrrRequest
import com.minenix.android.network.requests.mrrrequests.UpdateMrrDocumentRequest
import com.minenix.android.network.requests.mrrrequests.UpdateMrrStatusRequest
import com.minenix.android.network.responses.mrrresponses.CancelMrrResponse
import com.minenix.android.network.responses.mrrresponses.GetAllMrrByPatientResponse
import com.minenix.android.network.responses.mrrresponses.GetAllPatientAdmissionsResponse
import com.minenix.android.network.responses.mrrresponses.GetAuthorizationFormResponse
import com.minenix.android.network.responses.mrrresponses.GetCareProviderByPatientVisitResponse
import com.minenix.android.network.responses.mrrresponses.GetMrrDetailByIdResponse
import com.minenix.android.network.responses.mrrresponses.GetMrrDocumentResponse
import com.minenix.android.network.responses.mrrresponses.GetMrrServiceListByFacilityResponse
import com.minenix.android.network.responses.mrrresponses.InsertMrrResponse
import com.minenix.android.network.responses.mrrresponses.UpdateMrrDocumentResponse
import com.minenix.android.network.responses.mrrresponses.UpdateMrrStatusResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MRRServices {
    /**
     * Cancelling and the two update calls below change server state, so a retry operator on their
     * Singles repeats the change.
     */
    @POST("Mrr/CancelMrr")
    fun cancelMrr(
        @Header("Authorization") authorization: String,
        @Body cancelMrrRequest: CancelMrrRequest
    ): Single<CancelMrrResponse>

    /**
     * Even lookups here use POST, so selection criteria must be set on the request object rather
     * than in the URL.
     */
    @POST("Mrr/GetAllMrrByPatient")
    fun getAllMrrByPatient(
        @Header("Authorization") authorization: String,
        @Body getAllMrrByPatientRequest: GetAllMrrByPatientRequest
    ): Single<GetAllMrrByPatientResponse>

    @POST("Mrr/GetAllPatientAdmissions")
    fun getAllPatientAdmissions(
        @Header("Authorization") authorization: String,
        @Body getAllPatientAdmissionsRequest: GetAllPatientAdmissionsRequest
    ): Single<GetAllPatientAdmissionsResponse>

    @POST("Mrr/GetAuthorizationForm")
    fun getAuthorizationForm(
        @Header("Authorization") authorization: String,
        @Body getAuthorizationFormRequest: GetAuthorizationFormRequest
    ): Single<GetAuthorizationFormResponse>

    @POST("Mrr/GetCareProviderByPatientVisit")
    fun getCareProviderByPatientVisit(
        @Header("Authorization") authorization: String,
        @Body getCareProviderByPatientVisitRequest: GetCareProviderByPatientVisitRequest
    ): Single<GetCareProviderByPatientVisitResponse>

    /**
     * Which record is returned depends only on the fields of the request object, since the path
     * and header carry no identifier.
     */
    @POST("Mrr/GetMrrDetailById")
    fun getMrrDetailById(
        @Header("Authorization") authorization: String,
        @Body getMrrDetailByIdRequest: GetMrrDetailByIdRequest
    ): Single<GetMrrDetailByIdResponse>

    @POST("Mrr/GetMrrDocument")
    fun getMrrDocument(
        @Header("Authorization") authorization: String,
        @Body getMrrDocumentRequest: GetMrrDocumentRequest
    ): Single<GetMrrDocumentResponse>

    @POST("Mrr/GetMrrServiceListByFacility")
    fun getMrrServiceListByFacility(
        @Header("Authorization") authorization: String,
        @Body getMrrServiceListByFacilityRequest: GetMrrServiceListByFacilityRequest
    ): Single<GetMrrServiceListByFacilityResponse>

    /**
     * Each subscription sends its own insert, so subscribe once per submission.
     */
    @POST("Mrr/InsertMrr")
    fun insertMrr(
        @Header("Authorization") authorization: String,
        @Body insertMrrRequest: InsertMrrRequest
    ): Single<InsertMrrResponse>

    /**
     * UpdateMrrDocument and UpdateMrrStatus are separate endpoints. Changing both needs two calls,
     * and any ordering between them is left to the caller.
     */
    @POST("Mrr/UpdateMrrDocument")
    fun updateMrrDocument(
        @Header("Authorization") authorization: String,
        @Body updateMrrDocumentRequest: UpdateMrrDocumentRequest
    ): Single<UpdateMrrDocumentResponse>

    @POST("Mrr/UpdateMrrStatus")
    fun updateMrrStatus(
        @Header("Authorization") authorization: String,
        @Body updateMrrStatusRequest: UpdateMrrStatusRequest
    ): Single<UpdateMrrStatusResponse>
}
