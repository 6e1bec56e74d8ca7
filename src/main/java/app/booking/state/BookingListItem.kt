/*
 * Models booking list rows as one sealed hierarchy where every variant exposes startTime, so rows
 * of any kind can be ordered or grouped by time. DateOnlyItem and TimeItem carry only time data;
 * ClassItem carries the class details.
 */
package app.booking.state

import app.ble.device.BookingAvailability
import java.time.LocalDateTime

/**
 * Each subclass overrides startTime and also passes it to this constructor, so both hold the same
 * value.
 */
sealed class BookingListItem(open val startTime: LocalDateTime) {
    data class DateOnlyItem(override val startTime: LocalDateTime) : BookingListItem(startTime)
    data class TimeItem(
        override val startTime: LocalDateTime,
        val showDate: Boolean
    ) : BookingListItem(startTime)
    data class ClassItem(
        val id: String,
        val title: String,
        val coachName: String,
        val coachImage: String,
        val location: String,
        val studioUUID: String,
        val bookingStatus: BookingAvailability,
        val classType: String,
        override val startTime: LocalDateTime,
        val peopleOnWaitlist: Int?,
        val sharable: Boolean
    ) : BookingListItem(startTime)
}
