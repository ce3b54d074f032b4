/*
 * Declares two GET report endpoints under Report/. Both are authorized by the Authorization
 * header, take all inputs as query parameters and return an RxJava Single.
 */
package com.minenix.android.network.services

import com.minenix.android.network.responses.reportresponses.GetReportByIdResponse
import com.minenix.android.network.responses.reportresponses.GetReportsBySearchResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ReportService {

    @GET("Report/GetReportById")
    fun getReportById(@Header("Authorization") token : String, @Query("ReportId") reportId : String) : Single<GetReportByIdResponse>

    /**
     * The Kotlin name getReports maps to GetReportsBySearch. Every parameter is non-null, so all
     * five query keys are always sent, with dates passed as caller-formatted strings.
     */
    @GET("Report/GetReportsBySearch")
    fun getReports(@Header("Authorization") token: String, @Query("PersonId") personId: String,
                   @Query("ReportTypeId") reportTypeId: Int, @Query("SearchKeyword") searchKeyword : String,
                   @Query("StartDate") startDate: String, @Query("EndDate") endDate : String) :
                Single<GetReportsBySearchResponse>
}
