/*
 * Retrofit turns each suspend function into one HTTP call on the bookings path, and leaves null
 * query arguments out of the URL.
 */
package com.tortavio.data.remote.service

import com.tortavio.data.remote.request.BookClassRequestNew
import com.tortavio.data.remote.response.NullableOtfResponseKoji
import com.tortavio.data.remote.response.booking.NetworkBookedClass
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BookingApi {
    @POST("/v1/bookings/me") suspend fun bookClass(@Body request: BookClassRequestNew): NetworkBookedClass

    /**
     * Null time bounds are omitted from the query, while both flags are always sent and default to
     * false.
     */
    @GET("/v1/bookings/me")
    suspend fun getBookedClasses(
        @Query("starts_after") startTime: String? = null,
        @Query("ends_before") endTime: String? = null,
        @Query("include_canceled") includeCanceled: Boolean = false,
        @Query("expand") expand: Boolean = false
    ): NullableOtfResponseKoji<NetworkBookedClass>

    /**
     * Returns nothing, so success is the call completing without throwing; confirmed is sent only
     * when it is not null.
     */
    @DELETE("/v1/bookings/me/{id}")
    suspend fun leaveClass(@Path("id") bookingId: String, @Query("confirmed") confirmedCancel: Boolean? = null)
}
