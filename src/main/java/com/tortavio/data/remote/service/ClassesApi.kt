/*
 * Declares two Retrofit suspend GET calls, one searching classes by studio and one fetching the
 * class filter data.
 */
package com.tortavio.data.remote.service

import com.tortavio.data.remote.response.NullableOtfResponseKoji
import com.tortavio.data.remote.response.SearchAllClassesResponse
import response.InitDataResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ClassesApi {

    /**
     * Several studio ids must travel in this single string, since the parameter is not a list.
     */
    @GET("/v1/classes") suspend fun searchAllClasses(@Query("studio_ids") ids: String): NullableOtfResponseKoji<SearchAllClassesResponse>

    @GET("/v1/classes/filters") suspend fun getClassesFilters(): InitDataResponse
}
