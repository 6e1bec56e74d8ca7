/*
 * Holds one immutable snapshot of the workouts screen: a schedule list wrapped in a Resource,
 * calendar sessions, local workouts, booked classes, and string-keyed sets and maps for classes
 * being updated or rated.
 */
package workouts.screen

import app.booking.state.ScheduleItem
import com.tortavio.data.Resource
import com.tortavio.data.local.Workout
import com.tortavio.data.remote.response.booking.BookedClass
import com.tortavio.data.remote.response.booking.RatingStatus
import java.time.LocalDate
import workout.WorkoutSession

/**
 * Every field has a default, so a no-argument instance is a valid starting state with items in
 * Resource.Loading; startDate and selectedDate each take LocalDate.now() at construction, and
 * copy() keeps them unless they are passed.
 */
data class WorkoutsScreenState(val startDate: LocalDate = LocalDate.now(),
    val itemsResource: Resource<List<ScheduleItem>> = Resource.Loading,
    val shareEnabled: Boolean = true,
    val calendarWorkouts: List<WorkoutSession> = emptyList(),
    val selectedDate: LocalDate = LocalDate.now(),
    val workouts: List<Workout> = emptyList(),
    val bookedClasses: List<BookedClass> = emptyList(),
    val updatingClasses: Set<String> = emptySet(),
    val ratedClasses: Map<String, RatingStatus> = emptyMap())
