/*
 * Gson request body whose properties go out under differently named keys, ClassHistoryUUId and
 * MemberUUId.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

data class WorkoutsRequest(
    @SerializedName("ClassHistoryUUId") val classUUId: String,
    @SerializedName("MemberUUId") val memberUUId: String
)
