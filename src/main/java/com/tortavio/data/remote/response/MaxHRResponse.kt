package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class MaxHRResponse(
    @SerializedName("maxHr") val maxHr: MaxHr? = null,
    @SerializedName("memberUuid") val memberUuid: String
) {
    // MaxHr has no value equality of its own, so compare its heart rate value directly
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MaxHRResponse
        if (!memberUuid.contentEquals(other.memberUuid)) return false
        if (maxHr?.value != other.maxHr?.value) return false
        return true
    }

    override fun hashCode(): Int {
        return maxHr?.value ?: 0
    }
}
