/*
 * Declares a Retrofit endpoint that posts a WorkoutsRequest body to the member workout summary
 * path and returns the parsed WorkoutsResponse as an RxJava Single.
 */
package com.tortavio.data.remote.service

import com.tortavio.data.remote.request.WorkoutsRequest
import com.tortavio.data.remote.response.WorkoutsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface WorkoutsApi {
    @Deprecated("This method is deprecated. Use getMemberWorkoutSummary instead.")
    @POST("v2.4/member/workout/summary")
    fun getMemberWorkoutSummary(@Body request: WorkoutsRequest): Single<WorkoutsResponse>
}
