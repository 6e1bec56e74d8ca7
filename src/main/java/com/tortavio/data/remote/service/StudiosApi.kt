/*
 * Looks up studios by id or by location and reads app configurations, each call returning a cold
 * Rx stream of a NullableOtfResponse reply.
 */
package com.tortavio.data.remote.service

import com.tortavio.data.remote.response.AppConfigurationResponse
import com.tortavio.data.remote.response.NullableOtfResponse
import com.tortavio.data.remote.response.StudioFullResponse
import com.tortavio.data.remote.response.StudioResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single
import io.reactivex.Observable

interface StudiosApi {

    /**
     * The fixed include query asks for the studio's locations along with its details.
     */
    @GET("/mobile/v1/studios/{studioId}?include=locations")
    fun getStudioDetail(@Path("studioId") studioId: String):
            Observable<NullableOtfResponse<StudioResponse>>

    /**
     * All five values are required, and Retrofit sends them with toString, so a latitude of 40.5f
     * goes out as latitude=40.5; pageIndex and pageSize pick the page of results.
     */
    @GET("/mobile/v1/studios")
    fun searchStudiosByGeo(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float,
        @Query("distance") distance: Float
    ): Observable<NullableOtfResponse<StudioFullResponse>>

    @GET("/member/app-configurations")
    fun getAppConfigurations(): Observable<NullableOtfResponse<List<AppConfigurationResponse>>>

}
