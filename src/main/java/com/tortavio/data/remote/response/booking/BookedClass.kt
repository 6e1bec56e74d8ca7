/*
 * Holds one class booking, with a default for every field, and turns it into two views: a calendar
 * marker through toCalendarWorkout and a workout history entry through toWorkout. Both views are
 * built from localStartTime. The calendar path compares it with the current time in the booked
 * timezone. The history path converts it to a Date in the device's default zone. Neither method
 * changes any state.
 */
package com.tortavio.data.remote.response.booking

import app.ble.device.BookingAvailability
import app.ble.device.getTimeFormat
import workout.EquipmentType
import workout.WorkoutSession

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.tortavio.data.local.Workout

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.TimeZone

/**
 * Every property has a default, so a bare BookedClass() can be built; its localStartTime is then
 * LocalDateTime.MIN, which always counts as past.
 */
data class BookedClass(
    val bookingId: String = "",
    val payingStudioId: String = "",
    val personId: String = "",
    val memberId: String = "",
    val checkedIn: Boolean = false,
    val crossRegional: Boolean = false,
    val lateCanceled: Boolean = false,
    val canceledAt: String = "",
    val intro: Boolean = false,
    val mboBookingId: String = "",
    val canceled: Boolean = false,
    val classId: String = "",
    val classOtBaseUUID: String = "",
    val className: String = "",
    val classType: String = "",
    val coachName: String = "",
    val coachImage: String = "",
    val studioId: String = "",
    val studioName: String = "",
    val studioLocation: String = "",
    val currencyCode: String = "",
    val phoneNumber: String? = null,
    val studioLatLng: LatLng = LatLng(0.0, 0.0),
    val bookButtonStatus: BookingAvailability = BookingAvailability.Booked,
    val waitListId: String? = null,
    val waitlistPosition: Int? = null,
    val rateable: Boolean = false,
    val isRated: Boolean = false,
    val ratingStatus: RatingStatus = RatingStatus.NOT_RATED,
    /**
     * Displayed start time of the class in the timezone it was booked, which can be different to
     * the current timezone.
     */
    val localStartTime: LocalDateTime = LocalDateTime.MIN,
    /** Actual start time of the class in UTC, which is independent of the current timezone */
    val utcStartTime: ZonedDateTime = LocalDateTime.MIN.atZone(ZoneId.systemDefault()),
    /** The timezone the class was booked in */
    val timeZone: TimeZone = TimeZone.getDefault(),
    val workout: BookedWorkoutDetail? = null,
) {

    /**
     * Returns null for late cancels and for past classes with neither a workout nor a check-in;
     * other past classes become Taken, and upcoming ones become Waitlisted or Booked.
     */
    fun toCalendarWorkout(): WorkoutSession? {
        // Checked before any time comparison, so a late-canceled class gets no calendar entry even
        // when it is still upcoming.
        if (lateCanceled) return null
        // Only exact matches map to a type; for example "tread_50" in lower case falls through to
        // Other.
        val otCategory = when (classType) {
            "TREAD_50" -> EquipmentType.Treadmill
            "STRENGTH_50" -> EquipmentType.Strength
            else -> EquipmentType.Other
        }
        // A class starting exactly now is not less than now, so it takes the else branch and
        // counts as upcoming.
        return when {
            // Both sides have no zone. The class time is in the booked timezone, and now() is read
            // in that same zone.
            localStartTime < LocalDateTime.now(timeZone.toZoneId()) -> {
                // Either signal is enough: checkedIn true with workout null still gives Taken.
                if (workout != null || checkedIn) {
                    WorkoutSession.Taken(dateTime = localStartTime, workoutType = otCategory)
                } else {
                    null
                }
            }

            else -> {
                // Both waitlist states give Waitlisted; every other status, not only Booked, gives
                // Booked.
                when (bookButtonStatus) {
                    BookingAvailability.OnWaitlistKnownPosition, BookingAvailability.OnWaitlist ->
                        WorkoutSession.Waitlisted(dateTime = localStartTime, workoutType = otCategory)
                    // BookingAvailability.Booked or other
                    else ->
                        WorkoutSession.Booked(dateTime = localStartTime, workoutType = otCategory)
                }
            }
        }
    }

    fun toWorkout(context: Context): Workout? {
        // Returning early here lets the later reads of workout use it as non-null.
        workout ?: return null

        // Keeps the booked wall-clock time but places it in the device zone, so 18:00 booked in
        // another zone becomes 18:00 device time.
        val date = Date.from(localStartTime.atZone(ZoneId.systemDefault()).toInstant())
        val formatter = context.getTimeFormat()

        // The third argument is passed positionally as null; inStudio and hasHrm are always true,
        // and classType is filled from className rather than from the classType property.
        return Workout(
            classUuid = classOtBaseUUID,
            coachImageUrl = coachImage,
            null,
            classTime = date,
            workoutDateTime = date,
            classTimeText = formatter.format(date),
            caloriesBurned = workout.caloriesBurned.toString(),
            splatPoints = workout.splats.toString(),
            classHistoryId = workout.id,
            coach = coachName,
            classType = className,
            activeTime = workout.activeTimeSeconds,
            studioName = studioName,
            redZoneMinutes = workout.zoneTimeMinutes.red,
            orangeZoneMinutes = workout.zoneTimeMinutes.orange,
            greenZoneMinutes = workout.zoneTimeMinutes.green,
            blueZoneMinutes = workout.zoneTimeMinutes.blue,
            greyZoneMinutes = workout.zoneTimeMinutes.gray,
            inStudio = true,
            id = classId,
            rateable = rateable,
            isRated = isRated,
            ratingStatus = ratingStatus,
            hasHrm = true,
            startTime = localStartTime,
            location = studioLocation,
        )
    }
}
