package app.booking.timeline

import app.booking.state.ActivityStatus
import app.booking.state.ScheduleItem
import app.ble.device.BookingAvailability
import com.tortavio.data.remote.response.booking.BookedClass
import com.tortavio.data.remote.response.booking.RatingStatus
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID
import booking.components.ChartZones

/**
 * Status shown for an item in the timeline. Bookings are booked or waitlisted,
 * workouts are hidden, late cancels are canceled; date and date-range markers
 * carry their own status.
 */
private fun ScheduleItem.toActivityStatus(): ActivityStatus = when (this) {
    is ScheduleItem.BookItem -> if (bookingStatus == BookingAvailability.OnWaitlist) {
        // Only the waitlist availability maps to waitlisted. Every other availability shows as
        // booked.
        ActivityStatus.WaitlistedState
    } else {
        ActivityStatus.BookedState
    }
    is ScheduleItem.StudioWorkout -> ActivityStatus.HiddenState
    is ScheduleItem.StudioWorkoutNoHrm -> ActivityStatus.HiddenState
    is ScheduleItem.LateCancelledItem -> ActivityStatus.CanceledState
    is ScheduleItem.DateItem -> activityStatus
    is ScheduleItem.DateRangeItem -> activityStatus
    is ScheduleItem.HomeWorkout -> ActivityStatus.HiddenState
    is ScheduleItem.UpcomingHeader -> ActivityStatus.BookedState
}

private fun ScheduleItem.isInterstitialMarker(): Boolean =
    this is ScheduleItem.DateItem ||
        this is ScheduleItem.DateRangeItem ||
        this is ScheduleItem.UpcomingHeader

/**
 * Inserts a date marker for [current] when it falls on another day than
 * [previous]. For past days, a gap of two days also gets a single gap date
 * marker and a longer gap a date-range marker.
 *
 * Returns the index of the last added date marker (or [timeIntervalIndex] when
 * none was added) together with the status to carry on to the next call.
 */
private fun handleTimeIntervals(
    markers: MutableList<ScheduleItem>,
    previous: ScheduleItem,
    current: ScheduleItem,
    timeIntervalIndex: Int,
    lastActivityStatus: ActivityStatus,
): Pair<Int, ActivityStatus> {
    val afterStatus = current.toActivityStatus()
    val previousDay = previous.startTime.toLocalDate()
    val currentDay = current.startTime.toLocalDate()

    // Marker items are already dividers, so they add nothing and leave both the index and the
    // carried status unchanged.
    if (current.isInterstitialMarker()) {
        return timeIntervalIndex to lastActivityStatus
    }

    if (currentDay != previousDay) {
        val daysDiff = ChronoUnit.DAYS.between(previousDay, currentDay).toInt()
        // Gap markers are only added for days already in the past.
        if (currentDay.isBefore(LocalDate.now())) {
            when {
                // A two-day gap leaves exactly one empty day. For an item on the 10th following
                // one on the 8th, this adds one gap marker on the 9th.
                daysDiff == 2 ->
                    markers += ScheduleItem.DateItem(
                        activityStatus = ActivityStatus.GapState,
                        startTime = current.startTime.minusDays(1),
                    )
                // A longer gap is collapsed into one range. For items on the 3rd and the 8th, the
                // range runs from the 4th at midnight to the 7th at the current item's time.
                daysDiff > 2 ->
                    markers += ScheduleItem.DateRangeItem(
                        activityStatus = ActivityStatus.GapState,
                        startTime = previousDay.plusDays(1).atStartOfDay(),
                        endTime = current.startTime.minusDays(1),
                    )
            }
        }
        val updatedStatus = current.toActivityStatus()
        markers += ScheduleItem.DateItem(
            activityStatus = updatedStatus,
            startTime = current.startTime,
        )
        // The date marker was just appended, so its index is the last position in the list.
        return (markers.size - 1) to afterStatus
    }

    // Same calendar day: no marker needed. A canceled item keeps the status
    // carried so far; any other item passes its own status on.
    return when (current.toActivityStatus()) {
        ActivityStatus.CanceledState -> timeIntervalIndex to lastActivityStatus
        else -> timeIntervalIndex to afterStatus
    }
}

/**
 * Adds date markers between consecutive upcoming items and puts an
 * [ScheduleItem.UpcomingHeader] in front.
 */
fun addGapMarkers(items: List<ScheduleItem>): List<ScheduleItem> {
    val allItems = ArrayList<ScheduleItem>()
    // Empty input produces only the header, with isHeader false.
    if (items.isNotEmpty()) {
        val first = items.first()
        var timeIntervalIndex = 0
        var lastActivityStatus = first.toActivityStatus()

        items.forEachIndexed { index, current ->
            val previous = items.getOrNull(index - 1)
            if (previous != null) {
                val (newIndex, preStatus) = handleTimeIntervals(
                    markers = allItems,
                    previous = previous,
                    current = current,
                    timeIntervalIndex = timeIntervalIndex,
                    lastActivityStatus = lastActivityStatus,
                )
                timeIntervalIndex = newIndex
                lastActivityStatus = preStatus
            } else {
                // The first upcoming item always gets a date marker with its own status, whatever
                // its date.
                allItems += ScheduleItem.DateItem(
                    activityStatus = first.toActivityStatus(),
                    startTime = first.startTime,
                )
            }
            allItems += current
        }
    }

    // The header is inserted at index 0 after all markers are built, so the result is never empty.
    allItems.add(0, ScheduleItem.UpcomingHeader(startTime = java.time.LocalDate.now().atStartOfDay(), hasUpcoming = items.isNotEmpty()))
    return allItems.toList()
}

/**
 * Builds the ordered booking timeline: sorts by start time, adds markers to
 * the past part, and appends the upcoming part as built by [addGapMarkers].
 */
fun buildTimeline(items: List<ScheduleItem>): List<ScheduleItem> {
    // Items with equal start times keep their input order, because this sort is stable.
    val sorted = items.sortedWith(compareBy { it.startTime })
    val future = mutableListOf<ScheduleItem>()
    // This fills future as a side effect, so it must run before addGapMarkers reads future.
    val past = buildList { splitPastItems(this, sorted, future) }
    return (past + addGapMarkers(future))
}

private fun addMarker(markers: MutableList<ScheduleItem>, current: ScheduleItem) {
    markers += ScheduleItem.DateItem(
        activityStatus = current.toActivityStatus(),
        startTime = current.startTime,
    )
}

/**
 * Builds the past part of the booking timeline into [result], with date and
 * gap markers from [handleTimeIntervals]. Bookings ([ScheduleItem.BookItem])
 * from today on go to [future] instead; all other items stay in [result].
 */
private fun splitPastItems(
    result: MutableList<ScheduleItem>,
    sorted: List<ScheduleItem>,
    future: MutableList<ScheduleItem>,
) {
    if (sorted.isEmpty()) return

    val first = sorted.first()
    var timeIntervalIndex = 0
    var lastActivityStatus = first.toActivityStatus()

    sorted.forEachIndexed { index, current ->
        val previous = result.lastOrNull()
        // Bookings from today on are handled later by addGapMarkers.
        if (!current.startTime.toLocalDate().isBefore(java.time.LocalDate.now()) && current is ScheduleItem.BookItem) {
            future += current
            return@forEachIndexed
        }

        if (previous == null) {
            // The first item gets its own date marker.
            addMarker(result, current)
        } else {
            // Previous is the last item added to result, so bookings moved to future are
            // skipped.
            val (newIndex, preStatus) = handleTimeIntervals(
                markers = result,
                previous = previous,
                current = current,
                timeIntervalIndex = timeIntervalIndex,
                lastActivityStatus = lastActivityStatus,
            )
            timeIntervalIndex = newIndex
            lastActivityStatus = preStatus
        }

        result += current
    }
}

/**
 * Maps a [BookedClass] to a timeline item: a late cancel, a past workout (with
 * or without workout data) or an upcoming booking. Returns `null` for a past
 * class without workout data that wasn't checked in.
 */
fun BookedClass.toScheduleItem(nowUtc: java.time.ZonedDateTime): ScheduleItem? = when {
    // A late cancel is checked first, so it takes precedence over both the past and the upcoming
    // cases.
    lateCanceled ->
        ScheduleItem.LateCancelledItem(
            bookingId = bookingId,
            className = className,
            startTime = localStartTime,
        )
    // Past and upcoming are decided by the UTC start time against nowUtc, not by localStartTime.
    utcStartTime.isBefore(nowUtc) -> workout?.let {
        // An empty classId is replaced with a new random UUID. The id therefore differs each time
        // the same class is mapped.
        ScheduleItem.StudioWorkout(
            id = classId.ifEmpty { UUID.randomUUID().toString() },
            className = className,
            coach = coachName,
            coachImage = coachImage,
            location = studioName,
            startTime = localStartTime,
            studioName = studioName,
            bookingStatus = BookingAvailability.Booked,
            calories = it.caloriesBurned,
            splats = it.splats,
            zones = ChartZones(
                redZone = it.zoneTimeMinutes.red,
                orangeZone = it.zoneTimeMinutes.orange,
                greenZone = it.zoneTimeMinutes.green,
                blueZone = it.zoneTimeMinutes.blue,
                grayZone = it.zoneTimeMinutes.gray,
            ),
            ratingStatus = ratingStatus,
            rateable = rateable,
        )
    } ?: if (checkedIn) {
        ScheduleItem.StudioWorkoutNoHrm(
            id = classId.ifEmpty { UUID.randomUUID().toString() },
            title = className,
            coach = coachName,
            coachImage = coachImage,
            location = studioName,
            bookingStatus = BookingAvailability.Booked,
            studioName = studioName,
            startTime = localStartTime,
        )
    } else {
        // A past class with no workout data and no check-in is left out of the timeline.
        null
    }
    else -> ScheduleItem.BookItem(
        bookingId = bookingId,
        lateCancelled = lateCanceled,
        cancelled = canceled,
        classId = classId,
        className = className,
        classType = classType,
        bookingStatus = if (waitlistPosition != null) BookingAvailability.OnWaitlist else BookingAvailability.Booked,
        checkedIn = checkedIn,
        coach = coachName,
        coachImage = coachImage,
        location = studioName,
        shareable = studioId != "9bc7bf50-0d02-4f4e-b84e-d7592761ee6c",
        waitlistPosition = waitlistPosition,
        startTime = localStartTime,
        utcStartTime = utcStartTime,
    )
}
