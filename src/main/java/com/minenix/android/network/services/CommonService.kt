/*
 * Declares Retrofit endpoints under the Common path for password change, confirmation-code sending
 * and checking, version checking and facility mapping lookup. Each method returns a Single that
 * sends its request when subscribed, with the caller passing the full Authorization header.
 */
package com.minenix.android.network.services

import com.minenix.android.network.requests.commonrequests.ChangePasswordRequest
import com.minenix.android.network.requests.commonrequests.CheckConfirmationCodeRequest
import com.minenix.android.network.requests.commonrequests.SendConfirmationCodeRequest
import com.minenix.android.network.responses.commonresponses.ChangePasswordResponse
import com.minenix.android.network.responses.commonresponses.CheckConfirmationCodeResponse
import com.minenix.android.network.responses.commonresponses.CheckVersionResponse
import com.minenix.android.network.responses.commonresponses.GetHospitalsWithMappingResponse
import com.minenix.android.network.responses.commonresponses.SendConfirmationCodeResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CommonService {

    @POST("Common/ChangePassword")
    fun changePassword(
        @Header("Authorization") authorization: String,
        @Body changePasswordRequest: ChangePasswordRequest
    ): Single<ChangePasswordResponse>

    @POST("Common/CheckConfirmationCode")
    fun checkConfirmationCode(
        @Header("Authorization") authorization: String,
        @Body checkConfirmationCodeRequest: CheckConfirmationCodeRequest
    ): Single<CheckConfirmationCodeResponse>

    /**
     * Version and Type go into the query string in that order. For example, version "1.2" and type
     * "A" give Common/CheckVersion?Version=1.2&Type=A.
     */
    @GET("Common/CheckVersion")
    fun checkVersion(
        @Header("Authorization") authorization: String,
        @Query("Version") version: String,
        @Query("Type") type: String
    ): Single<CheckVersionResponse>

    /**
     * Apart from the header this takes no arguments, so the GET carries no query string. Note that
     * the path says Facilities while the method name says hospitals.
     */
    @GET("Common/GetFacilitiesWithMapping")
    fun getHospitalsWithMapping(
        @Header("Authorization") authorization: String,
    ): Single<GetHospitalsWithMappingResponse>

    /**
     * The path targets the V2 endpoint while the method name carries no version, so check the path
     * here when matching server endpoints.
     */
    @POST("Common/SendConfirmationCodeV2")
    fun sendConfirmationCode(
        @Header("Authorization") authorization: String,
        @Body sendConfirmationCodeRequest: SendConfirmationCodeRequest
    ): Single<SendConfirmationCodeResponse>
}
