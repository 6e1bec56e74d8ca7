/*
 * Coroutine endpoints for the current person under /v1/people/me; each call returns the parsed
 * body and throws HttpException on a non-2xx reply.
 */
package com.tortavio.data.remote.service

import com.tortavio.data.remote.request.PrimaryPaymentMethodRequest
import com.tortavio.data.remote.response.PersonResponse
import com.tortavio.data.remote.response.PrimaryPaymentMethod
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface PersonApi {
    @GET("/v1/people/me")
    suspend fun getMe(): PersonResponse

    @GET("/v1/people/me/primary-payment-method")
    suspend fun getPrimaryPaymentMethod(): PrimaryPaymentMethod

    /**
     * The PUT replies with the whole PersonResponse, not the payment method alone.
     */
    @PUT("/v1/people/me/primary-payment-method")
    suspend fun putPrimaryPaymentMethod(@Body request: PrimaryPaymentMethodRequest): PersonResponse
}
