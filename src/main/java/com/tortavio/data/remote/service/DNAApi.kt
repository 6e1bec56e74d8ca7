/*
 * Reads a member's max heart rate and its history by member id, and a performance summary by class
 * history id, each from its own GET endpoint.
 */
package com.tortavio.data.remote.service

import com.tortavio.data.remote.response.HRHistoryResponse
import com.tortavio.data.remote.response.MaxHRResponse
import com.tortavio.data.remote.response.TelemetryData
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Observable

interface DNAApi {

    /**
     * These calls return Observable wrappers and do not suspend, unlike getTelemetry.
     */
    @GET("/v1/physVars/maxHr") fun getMaxHR(@Query("memberUuid") memberUUID: String): Observable<MaxHRResponse>

    /**
     * Uses the same member query as getMaxHR; Retrofit sends nothing until the Observable is
     * subscribed.
     */
    @GET("/v1/physVars/maxHr/history")
    fun getHRHistory(@Query("memberUuid") memberUUID: String): Observable<HRHistoryResponse>

    /**
     * maxDataPoints goes to the server as given, with no check here on zero or negative values.
     */
    @GET("/v1/performance/summary")
    suspend fun getTelemetry(
        @Query("classHistoryUuid") classHistoryUUID: String,
        @Query("maxDataPoints") maxDataPoints: Int
    ): TelemetryData
}
