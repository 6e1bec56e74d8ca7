package com.tortavio.data.local

import android.content.Context
import calendar.clearTimeOfDay
import com.tortavio.data.remote.partials.workouts.OutOfStudioWorkoutItem
import com.tortavio.data.remote.response.InStudioWorkoutResponse
import app.ble.device.DateUtils2
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TreeMap

fun buildWorkoutHistoryResults(
    context: Context,
    inStudioWorkouts: List<InStudioWorkoutResponse>,
    outOfStudioWorkouts: List<OutOfStudioWorkoutItem>
): List<BaseWorkout> {

    if (inStudioWorkouts.isEmpty() && outOfStudioWorkouts.isEmpty())
        return emptyList()

    val today = Calendar.getInstance(Locale.getDefault())

    // Newest day first
    val aggregator: MutableMap<Date, MutableList<Workout>> =
        TreeMap(Collections.reverseOrder())

    // A workout is past if either timestamp is before now. Sorting newest first keeps each day's
    // list in that order after grouping.
    val allWorkoutsSorted = (inStudioWorkouts.map { it.toWorkout(context) } +
            outOfStudioWorkouts.map { it.toWorkout(context) })
            .filter { workoutItem ->
                isPastWorkout(workoutItem.classTime, today.time) ||
                        isPastWorkout(workoutItem.workoutDateTime, today.time)
            }
            .sortedWith { o1, o2 -> compareValues(o2.workoutDateTime, o1.workoutDateTime) }

    for (workout in allWorkoutsSorted) {

        // The calendar is reused per item; a classTime after the epoch wins, otherwise
        // workoutDateTime is used.
        today.time = if (workout.classTime > Date(0)) {
            workout.classTime

        } else {
            workout.workoutDateTime

        }

        // Midnight key, so all workouts on one local day share a section.
        today.clearTimeOfDay()

        val key = today.time

        if (aggregator[key] == null) {
            aggregator[key] = ArrayList()
        }
        aggregator[key]?.add(workout)
    }

    val results = mutableListOf<BaseWorkout>()
    // The reverse-ordered TreeMap yields days newest first, each header followed by its workouts.
    aggregator.forEach { (key, workouts) ->
        val dateText = formatDateWithCurrentYear(context, key)
        results.add(WorkoutDateSectionViewModel(key, dateText))
        workouts.forEach {
            results.add(it)
        }
    }
    return results
}

fun formatDateWithCurrentYear(context: Context, date: Date): String {
    val currentCalendar = Calendar.getInstance(Locale.getDefault())
    val simpleDateFormat = DateUtils2.getDateOnlyFormat(context)
    val simpleDateFormatWithYear = DateUtils2.getFullDateFormat(context)
    val currentYear = currentCalendar[Calendar.YEAR]

    currentCalendar.time = date
    val pastYear = currentCalendar[Calendar.YEAR]

    // The year is shown only for dates outside the current calendar year.
    return if (pastYear != currentYear) {
        simpleDateFormatWithYear.format(date)
    } else {
        simpleDateFormat.format(date)
    }
}

/**
 * Strict comparison: a time exactly equal to now is not past.
 */
fun isPastWorkout(dateTime: Date, currentDateTime: Date): Boolean {
    return dateTime < currentDateTime
}
