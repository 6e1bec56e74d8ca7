/*
 * Names the member whose stats are wanted and the selected time, both as strings.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName

data class PersonalStatsRequest(
    @SerializedName("SelectTime")
    val selectedTime: String,
    @SerializedName("MemberUUId")
    val memberUUId: String
)
