/*
 * Class and coach ratings returned for a class, keyed by classUUId and otBeatClassHistoryUUId; any
 * field missing from the reply is null.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class RatingResponse(
    @SerializedName("classUUId")
    val classUUId: String? = null,
    @SerializedName("otBeatClassHistoryUUId")
    val otBeatClassHistoryUUId: String? = null,
    @SerializedName("classRating")
    val classRating: Int? = null,
    @SerializedName("coachRating")
    val coachRating: Int? = null
)
