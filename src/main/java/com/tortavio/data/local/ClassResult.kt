/*
 * Holds one scheduled class with its studio, coach and booking state, and turns it into a calendar
 * entry or a booking-list item. Both conversions read the mutable bookButtonStatus, so setting it
 * first changes what they produce. getPeopleOnWaitlist uses that status to choose which text field
 * holds the waitlist number, and toClassItem passes the result on. startTime has no zone of its
 * own and is read in timeZone by both the eight-hour check and the past check.
 */
package com.tortavio.data.local

import app.ble.device.BookingAvailability
import app.booking.state.BookingListItem
import app.graphics.isWithinEightHours
import com.google.android.gms.maps.model.LatLng
import java.time.LocalDateTime
import java.util.TimeZone
import workout.EquipmentType
import workout.WorkoutSession

/**
 * A scheduled class together with its studio, coach and booking details.
 */
data class ClassResult(
    val classId: String = "",
    val startTime: LocalDateTime = LocalDateTime.MIN,
    val studioName: String = "",
    val studioUuid: String = "",
    val studioEmail: String = "",
    val studioLocation: String = "",
    val studioCity: String = "",
    val addressLineOne: String = "",
    val addressLineTwo: String = "",
    val studioPhysicalCountyCode: String = "",
    val studioLatLng: LatLng = LatLng(0.0, 0.0),
    val studioPhoneNumber: String = "",
    val coachName: String = "",
    val className: String = "",
    val classType: String = "OTHER",
    val totalBookedWaitlist: String = "",
    val coachImage: String = "",
    val time: String = "",
    val timeZone: TimeZone = TimeZone.getDefault(),
    val showTimeZone: Boolean = true,
    var bookingId: String? = null,
    var bookButtonStatus: BookingAvailability = BookingAvailability.Available,
    val waitlistPosition: String = "",
    val endTime: LocalDateTime? = null,
    val coachId: String? = null,
) {
    /**
     * Gives the user's own position when on the waitlist, or the total number waiting when the
     * class only has a waitlist; text that does not parse, such as "", and every other status give
     * null. For example, OnWaitlist with "3" gives 3.
     */
    fun getPeopleOnWaitlist(status: BookingAvailability): Int? = when (status) {
        in setOf(
            BookingAvailability.OnWaitlistKnownPosition,
            BookingAvailability.OnWaitlist
        ) -> waitlistPosition.toIntOrNull()
        BookingAvailability.HasWaitlist -> totalBookedWaitlist.toIntOrNull()
        else -> null
    }

    /**
     * Passes timeZone so that startTime, which has no zone, is judged in the class's own zone.
     */
    fun isWithinEightHourWindow() = startTime.isWithinEightHours(timeZone)

    fun toCalendarEvent(): WorkoutSession {
        // now() is read in timeZone, the zone of startTime; a past class becomes Taken whatever its
        // booking status.
        val isInThePast = startTime.isBefore(LocalDateTime.now(timeZone.toZoneId()))
        val equipmentType = when {
            // Case-insensitive prefix match, so "tread" and "TREAD_50" both map to Treadmill.
            classType.startsWith("TREAD", ignoreCase = true) -> EquipmentType.Treadmill
            // Any other type, including the default "OTHER", becomes Other.
            classType.startsWith("STRENGTH", ignoreCase = true) -> EquipmentType.Strength
            else -> EquipmentType.Other
        }
        // The past check runs first, so a past waitlisted class becomes Taken; any status other
        // than the two waitlist ones, including Available, becomes Booked.
        return when {
            isInThePast -> WorkoutSession.Taken(dateTime = startTime, workoutType = equipmentType)
            bookButtonStatus in setOf(BookingAvailability.OnWaitlist, BookingAvailability.OnWaitlistKnownPosition) -> WorkoutSession.Waitlisted(dateTime = startTime, workoutType = equipmentType)
            else -> WorkoutSession.Booked(dateTime = startTime, workoutType = equipmentType)
        }
    }

    /**
     * Sharing is off only for the studio with this UUID.
     */
    fun toClassItem() = BookingListItem.ClassItem(
        classId, className, coachName, coachImage,
        studioName, studioUuid, bookButtonStatus,
        classType, startTime, getPeopleOnWaitlist(bookButtonStatus), sharable = studioUuid != "9bc7bf50-0d02-4f4e-b84e-d7592761ee6c"
    )
}
