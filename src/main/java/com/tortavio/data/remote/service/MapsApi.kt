/*
 * Retrofit geocoding call: the address and key go as query parameters on a POST, and the
 * GeocodingResponse arrives through an Observable.
 */
package com.tortavio.data.remote.service

import com.tortavio.data.remote.response.GeocodingResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query

interface MapsApi {
    @POST("maps/api/geocode/json")
    fun geocodeQuery(
        @Query("address") address: String,
        @Query("key") key: String
    ): Observable<GeocodingResponse>
}
