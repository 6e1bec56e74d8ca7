package app.booking.state

import com.tortavio.data.local.ClassResult
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * Adds a date-only heading for each day strictly between the start day and the next class's day,
 * then removes it from allDaysToShow so it is not added again at the end. For a start on Monday
 * and a gap of 3, this adds Tuesday and Wednesday.
 */
private fun fillEmptyDays(
    calendarHeadings: MutableList<BookingListItem>,
    daysUntilFirstClass: Int,
    firstStartTime: LocalDateTime,
    allDaysToShow: MutableSet<LocalDate>
) {
    // The range is exclusive, so a gap of 0 or 1 adds nothing.
    for (daysUntil in 1..<daysUntilFirstClass) {
        val date = firstStartTime.plusDays(daysUntil.toLong()).truncatedTo(ChronoUnit.DAYS)
        calendarHeadings += BookingListItem.DateOnlyItem(startTime = date)
        allDaysToShow -= date.toLocalDate()
    }
}

/**
 * Converts a list of ClassResult objects into a list of BookingListItem items to be
 * displayed in the calendar. It inserts a time heading before a class whenever its start
 * time differs from the previous item's, and also adds date-only items for days without classes.
 *
 * @receiver The list of ClassResult objects to convert.
 * @return A list of BookingListItem items representing the calendar entries.
 */
fun List<ClassResult>.toCalendarItems(): List<BookingListItem> {
    // Read once, so every date in this conversion is relative to the same day.
    val today = LocalDate.now()
    // Create a set of all days to show, starting from today and going for 28 days.
    val allDaysToShow = generateSequence(today, ::nextDay)
        .take(28)
        .toMutableSet()

    val calendarHeadings: MutableList<BookingListItem> = mutableListOf()
    val list = this

    // Gaps are only counted forward, so input is expected in ascending start order. An earlier
    // class gives a negative gap and adds no date items.
    for (result in list) {
        // Truncated to the minute so that classes starting in the same minute share one time
        // heading.
        val startTime = result.startTime.truncatedTo(ChronoUnit.MINUTES)

        // Determine the time of the last item added to the list.
        // If the list is empty, use yesterday's date as a starting point.
        val lastItem = calendarHeadings.lastOrNull()
        // With no items yet, the gap is measured from yesterday's midnight. This makes
        // fillEmptyDays start at today, and the first class always gets a time heading.
        val lastDayTime =
            lastItem?.startTime?.truncatedTo(ChronoUnit.MINUTES) ?: today.minusDays(1)
                .atStartOfDay()

        // Calculate number of days between the last item and the current one.
        val daysUntilFirstClass = Duration.between(
            lastDayTime.truncatedTo(ChronoUnit.DAYS),
            startTime.truncatedTo(ChronoUnit.DAYS)
        ).toDays().toInt()

        // If there are days between, add date-only items for those days.
        if (daysUntilFirstClass > 0) {
            fillEmptyDays(
                calendarHeadings,
                daysUntilFirstClass,
                lastDayTime,
                allDaysToShow
            )
        }

        // If the start time is different from the last item's time, add a heading item.
        if (startTime != lastDayTime) {
            // The flag is true when this heading opens a new day.
            calendarHeadings += BookingListItem.TimeItem(
                startTime,
                !startTime.toLocalDate().isEqual(lastDayTime.toLocalDate())
            )
        }

        // Add the ClassResult itself as a ClassItem.
        calendarHeadings += result.toClassItem()
        // Once a day has a class, it no longer needs a date-only item.
        allDaysToShow.removeIf { startTime.isSameDay(it) }
    }

    // Add any remaining days from allDaysToShow after the last class
    val remainingDays = allDaysToShow.map { date ->
        BookingListItem.DateOnlyItem(startTime = date.atStartOfDay())
    }

    // Return the final list of calendar items.
    return calendarHeadings + remainingDays
}

/**
 * Helper function to get the next day.
 * @param date The current LocalDate.
 * @return The next LocalDate.
 */
private fun nextDay(date: LocalDate): LocalDate {
    return date.plusDays(1)
}

/**
 * Extension function to compare a LocalDateTime with a LocalDate.
 * @param date The LocalDate to compare against.
 * @return True if the dates are the same, false otherwise.
 */
private fun LocalDateTime.isSameDay(date: LocalDate): Boolean {
    return this.toLocalDate().isEqual(date)
}
