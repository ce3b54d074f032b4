/*
 * Declares the Retrofit contract for the payment endpoints, each mapping one POST path under
 * Payment/ to a typed request body and a typed response. Retrofit builds the implementation at
 * runtime and serializes the request object with its registered converter. The caller's token is
 * sent as the Authorization header. Each call returns an RxJava Single that sends the request when
 * subscribed and emits one parsed response or an error. The interface holds no state of its own.
 */
package com.minenix.android.network.services

import com.minenix.android.network.requests.paymentrequests.GetBillsAndPaymentsInfoRequest
import com.minenix.android.network.requests.paymentrequests.GetHospitalBillDetailRequest
import com.minenix.android.network.requests.paymentrequests.GetHospitalBillsRequest
import com.minenix.android.network.requests.paymentrequests.GetPatientAdmissionDocumentByIdRequest
import com.minenix.android.network.requests.paymentrequests.GetPatientAdmissionDocumentsRequest
import com.minenix.android.network.requests.paymentrequests.GetPatientBillSizeDetailRequest
import com.minenix.android.network.requests.paymentrequests.GetPatientBillSizeWithUnchargedBillSizeDetailsRequest
import com.minenix.android.network.requests.paymentrequests.GetPatientDebitNoteOrCreditNoteRequest
import com.minenix.android.network.requests.paymentrequests.GetPatientFinalBillItemisedRequest
import com.minenix.android.network.requests.paymentrequests.GetPatientReceiptListRequest
import com.minenix.android.network.requests.paymentrequests.GetPatientReceiptReportRequest
import com.minenix.android.network.requests.paymentrequests.GetPaymentUrlsRequest
import com.minenix.android.network.responses.paymentresponses.GetBillsAndPaymentsInfoResponse
import com.minenix.android.network.responses.paymentresponses.GetHospitalBillDetailResponse
import com.minenix.android.network.responses.paymentresponses.GetHospitalBillsResponse
import com.minenix.android.network.responses.paymentresponses.GetPatientAdmissionDocumentByIdResponse
import com.minenix.android.network.responses.paymentresponses.GetPatientAdmissionDocumentsResponse
import com.minenix.android.network.responses.paymentresponses.GetPatientBillSizeDetailResponse
import com.minenix.android.network.responses.paymentresponses.GetPatientBillSizeWithUnchargedBillSizeDetailsResponse
import com.minenix.android.network.responses.paymentresponses.GetPatientDebitNoteOrCreditNoteResponse
import com.minenix.android.network.responses.paymentresponses.GetPatientFinalBillItemisedResponse
import com.minenix.android.network.responses.paymentresponses.GetPatientReceiptListResponse
import com.minenix.android.network.responses.paymentresponses.GetPatientReceiptReportResponse
import com.minenix.android.network.responses.paymentresponses.GetPaymentUrlsResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Every path here is relative, so Retrofit resolves it against the base URL given to the builder.
 * The token string is sent verbatim, so any scheme prefix the server expects must already be part
 * of it.
 */
interface PaymentService {

    /**
     * Nothing travels in the URL for this call, so every input the endpoint takes must be set on
     * GetBillsAndPaymentsInfoRequest before calling.
     */
    @POST("Payment/GetBillsAndPaymentsInfo")
    fun getBillsAndPaymentsInfo(@Header("Authorization") token : String, @Body
    request : GetBillsAndPaymentsInfoRequest) : Single<GetBillsAndPaymentsInfoResponse>

    /**
     * The bill detail and the bill list are separate endpoints with their own request types. The
     * detail call gets its selection only from GetHospitalBillDetailRequest.
     */
    @POST("Payment/GetHospitalBillDetail")
    fun getHospitalBillDetail(@Header("Authorization") token : String, @Body
    request : GetHospitalBillDetailRequest) : Single<GetHospitalBillDetailResponse>

    @POST("Payment/GetHospitalBills")
    fun getHospitalBills(@Header("Authorization") token : String, @Body
    request : GetHospitalBillsRequest) : Single<GetHospitalBillsResponse>

    /**
     * Unlike the GET lookups in PersonService, this single-document fetch carries its selection
     * inside the POST body rather than as a query parameter.
     */
    @POST("Payment/GetPatientAdmissionDocumentById")
    fun getPatientAdmissionDocumentById(@Header("Authorization") token : String, @Body
    request : GetPatientAdmissionDocumentByIdRequest) : Single<GetPatientAdmissionDocumentByIdResponse>

    @POST("Payment/GetPatientAdmissionDocuments")
    fun getPatientAdmissionDocuments(@Header("Authorization") token : String, @Body
    request : GetPatientAdmissionDocumentsRequest) : Single<GetPatientAdmissionDocumentsResponse>

    @POST("Payment/GetPatientBillSizeDetail")
    fun getPatientBillSizeDetail(@Header("Authorization") token : String, @Body
    request : GetPatientBillSizeDetailRequest) : Single<GetPatientBillSizeDetailResponse>

    /**
     * Retrofit does not check path strings against the server, so this long route must match the
     * server's spelling exactly or the call fails at runtime.
     */
    @POST("Payment/GetPatientBillSizeWithUnchargedBillSizeDetails")
    fun getPatientBillSizeWithUnchargedBillSizeDetails(@Header("Authorization") token : String, @Body
    request : GetPatientBillSizeWithUnchargedBillSizeDetailsRequest) : Single<GetPatientBillSizeWithUnchargedBillSizeDetailsResponse>

    @POST("Payment/GetPatientDebitNoteOrCreditNote")
    fun getPatientDebitNoteOrCreditNote(@Header("Authorization") token : String, @Body
    request : GetPatientDebitNoteOrCreditNoteRequest) : Single<GetPatientDebitNoteOrCreditNoteResponse>

    @POST("Payment/GetPatientFinalBillItemised")
    fun getPatientFinalBillItemised(@Header("Authorization") token : String, @Body
    request : GetPatientFinalBillItemisedRequest) : Single<GetPatientFinalBillItemisedResponse>

    @POST("Payment/GetPatientReceiptList")
    fun getPatientReceiptList(@Header("Authorization") token : String, @Body
    request : GetPatientReceiptListRequest) : Single<GetPatientReceiptListResponse>

    @POST("Payment/GetPatientReceiptReport")
    fun getPatientReceiptReport(@Header("Authorization") token : String, @Body
    request : GetPatientReceiptReportRequest) : Single<GetPatientReceiptReportResponse>

    /**
     * Network and conversion failures reach the subscriber through onError of the Single, not as a
     * GetPaymentUrlsResponse object.
     */
    @POST("Payment/GetPaymentUrls")
    fun getPaymentUrls(@Header("Authorization") token : String, @Body
    request : GetPaymentUrlsRequest) : Single<GetPaymentUrlsResponse>
}
