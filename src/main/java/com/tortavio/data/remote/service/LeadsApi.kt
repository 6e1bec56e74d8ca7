/*
 * Retrofit endpoint: postLead suspends while a LeadRequest body is POSTed to v1/leads, then
 * returns the decoded LeadsResponse.
 */
package com.tortavio.data.remote.service

import com.tortavio.data.remote.request.LeadRequest
import com.tortavio.data.remote.response.LeadsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface LeadsApi {
    @POST("v1/leads")
    suspend fun postLead(@Body request: LeadRequest): LeadsResponse
}
