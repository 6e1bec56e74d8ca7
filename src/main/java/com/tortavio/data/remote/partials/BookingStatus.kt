/*
 * Lists booking states as they appear in JSON. Each constant's SerializedName and its status
 * string hold the same text, which contains spaces for several constants.
 */
package com.tortavio.data.remote.partials

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

/**
 * Marks the type stable for Compose, so composables taking it can skip recomposition.
 */
@Stable
enum class BookingStatus(
    val status: String
) {
    @SerializedName("Pending")
    Pending("Pending"),

    @SerializedName("Requested")
    Requested("Requested"),

    @SerializedName("Booked")
    Booked("Booked"),

    @SerializedName("Cancelled")
    Cancelled("Cancelled"),

    /**
     * Gson reaches this constant from "Late Cancelled" through SerializedName, but
     * createEnumDeserializer matches Kotlin names and would return its default for that text.
     */
    @SerializedName("Late Cancelled")
    LateCancelled("Late Cancelled"),

    @SerializedName("Waitlisted")
    Waitlisted("Waitlisted"),

    @SerializedName("Checked In")
    CheckedIn("Checked In"),

    @SerializedName("Checkin Pending")
    CheckInPending("Checkin Pending"),

    @SerializedName("Checkin Requested")
    CheckInRequested("Checkin Requested"),

    @SerializedName("Confirmed")
    Confirmed("Confirmed"),

    @SerializedName("Checkin Cancelled")
    CheckInCancelled("Checkin Cancelled"),

    @SerializedName("Cancel Checkin Pending")
    CancelCheckInPending("Cancel Checkin Pending"),

    @SerializedName("Cancel Checkin Requested")
    CancelCheckInRequested("Cancel Checkin Requested")
}
