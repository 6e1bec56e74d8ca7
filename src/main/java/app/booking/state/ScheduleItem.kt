/*
 * Models the entries of a booking schedule list as one sealed parent with data-class cases, so a
 * `when` over ScheduleItem can cover every case without an else branch. Each case passes its own
 * startTime to the parent constructor. Headers and date markers sit beside bookings and finished
 * workouts, which differ in their booking, coach, rating and chart fields.
 */
package app.booking.state

import app.ble.device.BookingAvailability
import booking.components.ChartZones
import com.tortavio.data.remote.response.booking.RatingStatus
import java.time.LocalDateTime
import java.time.ZonedDateTime
import workout.ActivityType

sealed class ScheduleItem(private val time: LocalDateTime) {
    /**
     * Every subclass overrides this with a constructor property, so it always equals the value
     * given to the parent.
     */
    abstract val startTime: LocalDateTime

    /**
     * Spans startTime to endTime; nothing here checks that endTime follows startTime.
     */
    data class DateRangeItem(
        override val startTime: LocalDateTime,
        val endTime: LocalDateTime,
        val activityStatus: ActivityStatus
    ): ScheduleItem(startTime)

    data class DateItem(
        override val startTime: LocalDateTime,
        val activityStatus: ActivityStatus
    ): ScheduleItem(startTime)

    /**
     * One header type serves both cases: hasUpcoming tells whether upcoming entries follow.
     */
    data class UpcomingHeader(
        override val startTime: LocalDateTime,
        val hasUpcoming: Boolean
    ): ScheduleItem(startTime)

    /**
     * Carries both a local startTime and a zoned utcStartTime; waitlistPosition may be null.
     */
    data class BookItem(
        val bookingId: String,
        val lateCancelled: Boolean,
        val cancelled: Boolean,
        val classId: String,
        val className: String,
        val classType: String,
        val bookingStatus: BookingAvailability,
        val checkedIn: Boolean,
        val coach: String,
        val coachImage: String,
        val location: String,
        val shareable: Boolean,
        val waitlistPosition: Int?,
        override val startTime: LocalDateTime,
        val utcStartTime: ZonedDateTime
    ): ScheduleItem(startTime)

    data class LateCancelledItem(
        val bookingId: String,
        val className: String,
        override val startTime: LocalDateTime,
    ): ScheduleItem(startTime)

    data class StudioWorkout(
        val id: String,
        val className: String,
        val coach: String,
        val coachImage: String,
        val studioName: String,
        override val startTime: LocalDateTime,
        val location: String,
        val bookingStatus: BookingAvailability,
        val calories: Int,
        val splats: Int,
        val zones: ChartZones,
        val ratingStatus: RatingStatus,
        val rateable: Boolean,
    ): ScheduleItem(startTime)

    /**
     * Like StudioWorkout without calories, splats, zones or rating fields, and named by title
     * instead of className.
     */
    data class StudioWorkoutNoHrm(
        val id: String,
        val title: String,
        val coach: String,
        val coachImage: String,
        val studioName: String,
        val bookingStatus: BookingAvailability,
        val location: String,
        override val startTime: LocalDateTime
    ): ScheduleItem(startTime)

    /**
     * Unlike the studio cases, one class covers both cases, with a hasHrm flag.
     */
    data class HomeWorkout(
        val id: String,
        val duration: Double,
        val splats: Int,
        val calories: Int,
        val type: ActivityType,
        override val startTime: LocalDateTime,
        val zones: ChartZones,
        val hasHrm: Boolean
    ): ScheduleItem(startTime)
}
