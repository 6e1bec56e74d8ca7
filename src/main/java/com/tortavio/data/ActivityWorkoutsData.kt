/*
 * Bundles local workouts, schedule items, calendar sessions and booked classes into one immutable
 * value that travels as a unit.
 */
package com.tortavio.data

import app.booking.state.ScheduleItem
import com.tortavio.data.local.Workout
import com.tortavio.data.remote.response.booking.BookedClass
import workout.WorkoutSession

data class ActivityWorkoutsData(
    val workouts: List<Workout>,
    val workoutItems: List<ScheduleItem>,
    val calendarWorkouts: List<WorkoutSession>,
    val bookedClasses: List<BookedClass>
)
