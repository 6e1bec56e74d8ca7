/*
 * Renders the calendar from the view model's state. The collected value is cast to a Resource and
 * animated between states. The month calendar appears only once loading has succeeded, and every
 * other state shows a spinner. Date taps update the view model first and then reach the caller's
 * callback.
 */
package com.tortavio.features.calendar

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import calendar.monthCalendar
import com.tortavio.data.Resource
import java.time.LocalDate

@Composable
fun CalendarScreen(
    viewModel: CalendarViewModel = hiltViewModel(),
    onClose: () -> Unit,
    onDateClick: (LocalDate) -> Unit
) {
    val resource = viewModel.uiState.collectAsState()

    AnimatedContent(
        targetState = resource.unwrapResource(),
        modifier = Modifier.fillMaxSize(),
        label = "label"
    ) {
        // Any resource that is not a Success, such as loading or an error, falls through to the
        // progress indicator.
        if (it is Resource.Success<CalendarScreenState>) {
            val state = it.data
            // today is read from the system clock on every recomposition of this branch. A tapped
            // date is stored through selectDate before onDateClick runs.
            monthCalendar(
                startDate = state.startDate,
                endDate = state.endDate,
                selectedDate = state.selectedDate,
                workouts = state.workouts,
                modifier = Modifier
                    .testTag("MonthCalendarWithMonthYear"),
                today = LocalDate.now(),
                onDateClick = {
                    viewModel.selectDate(it)
                    onDateClick(it)
                },
                onCloseClick = onClose
            )
        } else {
            CircularProgressIndicator(
                modifier = Modifier
                    .wrapContentSize(Alignment.Center)
                    .testTag("CircularProgressIndicator")
            )
        }
    }
}

/**
 * Only the Resource type is checked at runtime; the CalendarScreenState type argument is not
 * verified by this cast.
 */
private fun State<*>.unwrapResource(): Resource<CalendarScreenState> {
    @Suppress("UNCHECKED_CAST")
    return value as Resource<CalendarScreenState>
}
