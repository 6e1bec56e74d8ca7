/*
 * Turns the member's workouts into calendar screen state. Workout data from
 * ActivityWorkoutsRepository is mapped to a list of sessions sorted by date and combined with the
 * selected date, which selectDate changes. uiState starts as Loading and becomes Success once the
 * date, workout and workoutsState flows have each emitted. Its upstream stops five seconds after
 * the last collector leaves.
 */
package com.tortavio.features.calendar

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.ActivityWorkoutsData
import com.tortavio.data.ActivityWorkoutsRepository
import com.tortavio.data.Resource
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import workout.WorkoutSession
import java.time.LocalDate
import java.time.Year
import javax.inject.Inject

@HiltViewModel
class CalendarViewModel @Inject constructor(
    state: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    workoutRepository: ActivityWorkoutsRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(
    analyticsTracker = analyticsTracker,
    userRepository = userRepository,
    newRelicAttributeManager = newRelicAttributeManager
) {
    private val _dateState = MutableStateFlow(LocalDate.now())
    private val datesFlow: Flow<List<WorkoutSession>> = WorkoutFlowMapper(workoutRepository.workoutDataState)
    /**
     * The combine lambda ignores this flow's value; its initial Loading value is also the initial
     * uiState.
     */
    private val workoutsState: MutableStateFlow<Resource<*>> = MutableStateFlow(Resource.Loading)

    /**
     * The calendar runs from the earliest workout's date, or from the first day of the current
     * year when there are no workouts, to today plus 29 days, which makes 30 days counting today.
     */
    val uiState: StateFlow<Resource<*>> = combine(
        _dateState,
        datesFlow,
        workoutsState
    ) { selectedDate, workouts, _ ->
        Resource.Success(
            data = CalendarScreenState(
                startDate = workouts.firstOrNull()?.getDate() ?: Year.now().atDay(1),
                endDate = LocalDate.now().plusDays(29),
                selectedDate = selectedDate,
                workouts = workouts
            )
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), workoutsState.value)

    fun selectDate(newDate: LocalDate) {
        _dateState.value = newDate
    }

    class DateComparator : Comparator<WorkoutSession> {
        /**
         * compareValues puts null dates first and sorts the rest in ascending order, so
         * firstOrNull in uiState is the earliest session.
         */
        override fun compare(p0: WorkoutSession?, p1: WorkoutSession?): Int = compareValues(p0?.getDate(), p1?.getDate())

    }

    /**
     * Each collection of this flow collects the delegate and passes every value through
     * SortedWorkoutCollector.
     */
    private class WorkoutFlowMapper(private val delegate: Flow<Resource<ActivityWorkoutsData>>) : Flow<List<WorkoutSession>> {
        override suspend fun collect(collector: FlowCollector<List<WorkoutSession>>) {
            delegate.collect(SortedWorkoutCollector(collector));
        }
    }

    private class SortedWorkoutCollector(private val delegate: FlowCollector<List<WorkoutSession>>) : FlowCollector<Resource<ActivityWorkoutsData>> {
        override suspend fun emit(value: Resource<ActivityWorkoutsData>) {
            // A Resource other than Success, or one with no calendarWorkouts, yields an empty list
            // instead of being skipped, so loading and errors reach the screen as no workouts.
            val data = (value as? Resource.Success<ActivityWorkoutsData>)?.data?.calendarWorkouts ?: emptyList()
            delegate.emit(data.sortedWith(CalendarViewModel.DateComparator()))
        }
    }
}
