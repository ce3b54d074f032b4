/*
 * Declares Retrofit endpoints under the Measurement path for adding and deleting measurements and
 * for reading measurement types and selected measurement details. Adds and deletes post request
 * objects. Reads pass PersonId, plus MeasurementTypeId for details, as query parameters. Each call
 * needs the caller's Authorization header and runs when its Single is subscribed.
 */
package com.minenix.android.network.services

import com.minenix.android.network.requests.measurementrequests.AddMeasurementRequest
import com.minenix.android.network.requests.measurementrequests.DeleteMeasurementRequest
import com.minenix.android.network.responses.measurementresponses.AddMeasurementResponse
import com.minenix.android.network.responses.measurementresponses.DeleteMeasurementResponse
import com.minenix.android.network.responses.measurementresponses.GetAllMeasurementResponse
import com.minenix.android.network.responses.measurementresponses.GetSelectedMeasurementDetailsResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface MeasurementService {

    @POST("Measurement/AddMeasurement")
    fun addMeasurement(
        @Header("Authorization") authorization: String,
        @Body addMeasurementRequest: AddMeasurementRequest
    ): Single<AddMeasurementResponse>

    /**
     * The method name is plural but the path is DeleteMeasurement. How many entries one call
     * removes is set by the request object.
     */
    @POST("Measurement/DeleteMeasurement")
    fun deleteMeasurements(
        @Header("Authorization") authorization: String,
        @Body deleteMeasurementRequest: DeleteMeasurementRequest
    ): Single<DeleteMeasurementResponse>

    @GET("Measurement/GetAllMeasurementTypes")
    fun getAllMeasurementTypes(
        @Header("Authorization") authorization: String,
        @Query("PersonId") personId: String
    ): Single<GetAllMeasurementResponse>


    /**
     * The Int type id is written as text in the URL. For example, personId "42" and
     * measurementTypeId 3 give GetSelectedMeasurementDetails?PersonId=42&MeasurementTypeId=3.
     */
    @GET("Measurement/GetSelectedMeasurementDetails")
    fun getAllSelectedMeasurements(
        @Header("Authorization") authorization: String,
        @Query("PersonId") personId: String,
        @Query("MeasurementTypeId") measurementTypeId: Int
    ): Single<GetSelectedMeasurementDetailsResponse>
}
