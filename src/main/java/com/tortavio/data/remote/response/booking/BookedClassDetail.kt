/*
 * Gson model of a booked class. Every field defaults to an empty string or a default-constructed
 * studio or coach. The two start times are kept as raw strings and parsed anew on each call.
 */
package com.tortavio.data.remote.response.booking

import app.graphics.parseLocalDateTimeOrNull
import app.graphics.parseZonedDateTimeOrNull

import com.google.gson.annotations.SerializedName

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime

data class BookedClassDetail(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("ot_base_class_uuid")
    val otBaseUUID: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("starts_at_local")
    val localStartTimeString: String = "",
    @SerializedName("starts_at")
    val startTimeString: String = "",
    @SerializedName("studio")
    val studio: BookedStudio = BookedStudio(),
    @SerializedName("coach")
    val coach: BookedCoach = BookedCoach()
) {
    /**
     * An unparseable or empty string yields LocalDateTime.MIN, so callers get a far-past value
     * instead of null.
     */
    fun localStartTime(): LocalDateTime {
        return localStartTimeString.parseLocalDateTimeOrNull() ?: LocalDateTime.MIN
    }

    /**
     * Uses the same fallback, pinned to UTC, so a failed parse sorts before any real start time.
     */
    fun utcStartTime() : ZonedDateTime {
        return startTimeString.parseZonedDateTimeOrNull() ?: LocalDateTime.MIN.atZone(ZoneOffset.UTC)
    }
}
