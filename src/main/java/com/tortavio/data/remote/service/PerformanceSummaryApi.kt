/*
 * Fetches in-studio workout performance summaries, either one by id or a list, and names the
 * member through the koji-member-id and koji-member-email headers instead of the URL. The list
 * reply comes in a NullableOtfResponseKoji wrapper, and the single reply comes unwrapped.
 */
package com.tortavio.data.remote.service

import com.tortavio.data.remote.response.InStudioWorkoutResponse
import com.tortavio.data.remote.response.NullableOtfResponseKoji
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Observable

interface PerformanceSummaryApi {
    @GET("/v1/performance-summaries/{performanceSummaryId}")
    fun getPerformanceSummary(
        @Path("performanceSummaryId") performanceSummaryId: String,
        @Header("koji-member-id") memberId: String,
        @Header("koji-member-email") memberEmail: String
    ): Observable<InStudioWorkoutResponse>

    /**
     * All three default to null, and Retrofit skips a null header or query, so a bare call sends
     * neither headers nor limit.
     */
    @GET("/v1/performance-summaries")
    fun getInStudioWorkoutHistory(
        @Header("koji-member-id") memberId: String? = null,
        @Header("koji-member-email") memberEmail: String? = null,
        @Query("limit") limit: Int? = null
    ): Observable<NullableOtfResponseKoji<InStudioWorkoutResponse>>

}
