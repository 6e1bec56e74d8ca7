/*
 * Holds the whole state of a class-booking screen in one immutable value, changed by copying it
 * with new fields.
 */
package app.booking.state

import com.tortavio.data.Resource
import com.tortavio.data.local.ClassResult
import com.tortavio.data.remote.viewmodel.StudioResultViewModel
import java.time.LocalDate
import workout.WorkoutSession

/**
 * Every field has a default, so a no-argument instance starts in Resource.Loading with nothing
 * selected, no dialog, and selectedDay taken from the clock at construction.
 */
data class BookingScreenState(
    val resources: Resource<List<ClassResult>> = Resource.Loading,
    val showFilterHighlight: Boolean = false,
    val currentStudio: List<StudioResultViewModel> = emptyList(),
    val isRefreshing: Boolean = false,
    val deletedIds: Set<String?> = emptySet(),
    val selectedDay: LocalDate = LocalDate.now(),
    val timeFilters: List<ItemUiModel<String>> = emptyList(),
    val selectedTimeFilters: List<String> = emptyList(),
    val loadingClassIds: Set<String?> = emptySet(),
    val classTypes: List<ItemUiModel<String>> = emptyList(),
    val selectedClassTypes: List<String> = emptyList(),
    val calendarWorkouts: List<WorkoutSession?> = emptyList(),
    val isAnimatingScroll: Boolean = false,
    val bookingEvent: DialogState? = null,
    val autoBookIndex: Int? = null,
    val shareEnabled: Boolean = false,
)
