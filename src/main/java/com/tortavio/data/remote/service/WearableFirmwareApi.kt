/*
 * Asks which firmware version a wearable should take next and reports the update's status back.
 * Both calls send a request body and return cold Rx streams of NullableOtfResponse.
 */
package com.tortavio.data.remote.service

import com.tortavio.data.remote.request.WearableFirmwareNextRequest
import com.tortavio.data.remote.request.WearableFirmwareSetStatusRequest
import com.tortavio.data.remote.response.NullableOtfResponse
import com.tortavio.data.remote.response.WearableFirmwareNextResponse
import okhttp3.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import io.reactivex.Observable

interface WearableFirmwareApi {
    @POST("/mobile/v1/device/firmware/next-version")
    fun getNextWearableVersion(
        @Body request: WearableFirmwareNextRequest
    ): Observable<NullableOtfResponse<WearableFirmwareNextResponse>>

    /**
     * The payload type is Any, so the reply's data shape is not fixed by this interface.
     */
    @PUT("/mobile/v1/device/firmware/status")
    fun postNextWearableSetStatus(
        @Body request: WearableFirmwareSetStatusRequest
    ): Observable<NullableOtfResponse<Any>>

}
