package workouts.screen

import com.tortavio.data.Resource
import java.time.LocalDate

/**
 * Each LocalDate.now() default is evaluated separately when the state is built, so the dates do
 * not track later days.
 */
data class WorkoutsScreenState(val startDate: LocalDate = LocalDate.now(),
    val itemsResource: Resource = Resource.Loading,
    val shareEnabled: Boolean = true,
    val calendarWorkouts: List<CalendarWorkout> = emptyList(),
    val selectedDate: LocalDate = LocalDate.now(),
    val workouts: List<WorkoutDetailsBasic> = emptyList(),
    val bookedClasses: List<BookedClass> = emptyList(),
    val updatingClasses: Set<String> = emptySet(),
    val ratedClasses: Map<String, WorkoutRating> = emptyMap())
