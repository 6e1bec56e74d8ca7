/*
 * Rating payload that ties a class and its otBeatClassHistoryUUId entry to class and coach scores.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Either rating may be null, and Gson leaves null fields out by default.
 */
data class RateCoachClassRequest(
    @SerializedName("classUUId")
    val classUUId: String,
    @SerializedName("otBeatClassHistoryUUId")
    val otBeatClassHistoryUUId: String,
    @SerializedName("classRating")
    val classRating: Int?,
    @SerializedName("coachRating")
    val coachRating: Int?,
)
