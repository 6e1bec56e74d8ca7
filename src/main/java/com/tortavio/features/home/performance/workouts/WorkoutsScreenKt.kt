/*
 * Lays out the workouts screen: a calendar sheet above a schedule list, with a floating button
 * that jumps to today. The stateful WorkoutsScreen reads the view model, adapts its methods into
 * callbacks and starts event observation, then hands everything to the stateless overload. That
 * overload links scroll position and date in both directions: a selected date scrolls the list,
 * and a drag across items selects a date, with the drag flag keeping each path from triggering the
 * other. Dragging while the sheet is expanded also collapses it.
 */
package com.tortavio.features.home.performance.workouts

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import calendar.CalendarSheetValue
import calendar.WorkoutsCalendar
import calendar.rememberCalendarSheetState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.tortavio.data.Resource
import com.tortavio.data.local.Workout
import com.tortavio.data.remote.response.booking.BookedClass
import com.tortavio.data.remote.response.booking.RatingStatus
import workout.WorkoutSession
import screen.ScreenAction
import common.jumpToTodayContent
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.WeekFields
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.booking.state.ScheduleItem
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import booking.components.ActivityItemList

/**
 * Stateful overload; each new value of model.state recomposes it through collectAsState.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun WorkoutsScreen(
    model: WorkoutsViewModel = hiltViewModel(),
    openDetailSheet: (Workout) -> Unit,
    openBookingSheet: (LocalDate) -> Unit,
    listState: LazyListState = rememberLazyListState()
) {
    val uiState by model.state.collectAsState()
    // The calendar permissions are only checked here, never requested.
    val readCalendar = rememberPermissionState("android.permission.READ_CALENDAR")
    val writeCalendar = rememberPermissionState("android.permission.WRITE_CALENDAR")

    // The effect inside is keyed on Unit, so recomposition does not restart event collection.
    ObserveWorkoutsEvents(model.events)

    // Unknown workout ids are ignored; onCalendarSync passes true only when both permissions are
    // granted, so read granted with write denied gives false.
    WorkoutsScreen(
        itemsResource = uiState.itemsResource,
        startDate = uiState.startDate,
        selectedDate = uiState.selectedDate,
        calendarWorkouts = uiState.calendarWorkouts,
        bookedClasses = uiState.bookedClasses,
        ratedClasses = uiState.ratedClasses,
        shareEnabled = uiState.shareEnabled,
        listState = listState,
        onDateSelected = model::onDateSelected,
        onWorkoutClick = { uuid ->
            uiState.workouts.firstOrNull { uuid == it.id }?.let(openDetailSheet)
        },
        openBookingSheet = openBookingSheet,
        onRefresh = { model.loadWorkoutData(forcePullNew = true) },
        showStudioDetails = model::hasStudioDetail,
        viewStudioDetails = model::showStudioDetail,
        onCalendarSync = { id ->
            val granted = readCalendar.status.isGranted && writeCalendar.status.isGranted
            model.onCancelClass(id, granted)
        },
        shareClass = model::onBookedClassClicked,
        onNoHrmIconPress = model::onLearnMoreNoHeartRateClicked
    )
}

/**
 * Stateless overload: every callback defaults to a no-op and showStudioDetails defaults to false,
 * so any action left unset does nothing.
 */
@Composable
fun WorkoutsScreen(
    itemsResource: Resource<List<ScheduleItem>>,
    startDate: LocalDate,
    selectedDate: LocalDate,
    calendarWorkouts: List<WorkoutSession> = emptyList(),
    bookedClasses: List<BookedClass> = emptyList(),
    ratedClasses: Map<String, RatingStatus> = emptyMap(),
    shareEnabled: Boolean = true,
    listState: LazyListState = rememberLazyListState(),
    sheetState: AnchoredDraggableState<CalendarSheetValue> = rememberCalendarSheetState(),
    onDateSelected: (LocalDate) -> Unit = {},
    onWorkoutClick: (String) -> Unit = {},
    openBookingSheet: (LocalDate) -> Unit = {},
    onRefresh: () -> Unit = {},
    showStudioDetails: (String) -> Boolean = { false },
    viewStudioDetails: (String) -> Unit = {},
    onCalendarSync: (String) -> Unit = {},
    shareClass: (String) -> Unit = {},
    onNoHrmIconPress: () -> Unit = {}
) {
    // True only while the user drags the list; programmatic scrolls leave it false, and both
    // scroll-date paths below rely on that.
    val isUserScrolling = listState.interactionSource.collectIsDraggedAsState()

    // A new itemsResource cancels both watchers and restarts them, so
    // ScrollToSelectedDateCoroutine reads the new data; neither watcher returns while the effect
    // is active.
    LaunchedEffect(itemsResource) {
        launch {
            ScrollToSelectedDateCoroutine(listState, itemsResource, isUserScrolling, onDateSelected).run()
        }
        launch {
            CollapseOnExpandCoroutine(isUserScrolling, sheetState).run()
        }
    }

    // Bring the first item on or after the selected date into view, unless the user is scrolling
    LaunchedEffect(selectedDate, itemsResource) {
        // Skipped during a drag, so a date picked by dragging does not scroll the list under the
        // finger; also skipped until the data loads successfully.
        if (!isUserScrolling.value && itemsResource is Resource.Success) {
            // With items on days 3, 5 and 8 and day 4 selected, index 1 (day 5) is chosen.
            val index = itemsResource.data.indexOfFirst {
                it.startTime.toLocalDate().isEqual(selectedDate) ||
                    it.startTime.toLocalDate().isAfter(selectedDate)
            }
            // -1 means no item starts on or after the selected day, which includes an empty list,
            // so the list stays where it is.
            if (index > -1) {
                listState.animateScrollToItem(index)
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // The range ends 29 days after today; the calendar's own scrolling is off, and taps go to
        // onDateSelected.
        WorkoutsCalendar(
            startDate = startDate,
            endDate = LocalDate.now().plusDays(29),
            selectedDate = selectedDate,
            workouts = calendarWorkouts,
            sheetState = sheetState,
            isScrollable = false,
            onDateSelected = { date -> onDateSelected(date) }
        )
        Divider(modifier = Modifier.fillMaxWidth(), color = Color(0xFFDDDDDD))
        Box {
            // A bookable class opens studio details only if showStudioDetails accepts its id; the
            // book press shares only when shareEnabled is true.
            ActivityItemList(
                itemsResource = itemsResource,
                onClassItemPress = onWorkoutClick,
                showHrmInfo = true,
                ratingStatusById = ratedClasses,
                listState = listState,
                onRetry = onRefresh,
                onBookableClassPress = { if (showStudioDetails(it)) viewStudioDetails(it) },
                onBookPress = { if (shareEnabled) shareClass(it) },
                onCancelPress = onCalendarSync,
                onNoHRMPress = onNoHrmIconPress
            )
            JumpToTodayButton(
                itemsResource = itemsResource,
                listState = listState,
                selectedDate = selectedDate,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 56.dp + 24.dp)
                    .testTag("JumpToTodayBtn"),
                onDateSelected = onDateSelected
            )
        }
    }
}

/**
 * Scrolls to the first item from today onward and selects its date; its visibility depends only on
 * week numbers and item count, not on scroll position.
 */
@Composable
fun JumpToTodayButton(
    itemsResource: Resource<List<ScheduleItem>>,
    listState: LazyListState,
    selectedDate: LocalDate,
    modifier: Modifier = Modifier,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    onDateSelected: (LocalDate) -> Unit = {}
) {
    // Any non-success resource becomes an empty list, which hides the button.
    val items = remember(itemsResource) {
        (itemsResource as? Resource.Success)?.data ?: emptyList()
    }
    // First item starting today or later: items for yesterday, today and tomorrow give 1, and no
    // such item gives -1, which is coerced to 0, the top of the list.
    val todayIndex = remember(items) {
        items.indexOfFirst {
            it.startTime.toLocalDate().isAfter(LocalDate.now().minusDays(1))
        }.coerceAtLeast(0)
    }
    // Remembered without keys, so the week stays fixed while the button is composed, even across
    // midnight; weeks start on Sunday and are numbered within the week-based year.
    val currentWeek = remember {
        LocalDateTime.now().get(WeekFields.SUNDAY_START.weekOfWeekBasedYear())
    }
    val selectedWeek = remember(selectedDate) {
        selectedDate.get(WeekFields.SUNDAY_START.weekOfWeekBasedYear())
    }
    // Shown when the selected week is ahead of the current week or more than one week behind it
    val isVisible by remember(selectedWeek, items) {
        derivedStateOf {
            if (items.isEmpty()) {
                false
            } else {
                // With current week 20, selected weeks 18 and 21 show the button, while 19 and 20
                // hide it.
                selectedWeek > currentWeek || selectedWeek < currentWeek - 1
            }
        }
    }

    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The scroll runs in the remembered scope, so it outlives the click but is cancelled when
        // this button leaves composition.
        Button(
            onClick = {
                coroutineScope.launch {
                    // This scroll is not a drag, so ScrollToSelectedDateAction ignores it and the
                    // date is set here instead; the new date then runs the selected-date effect,
                    // which scrolls again for that date.
                    JumpToTodayScrollCoroutine(listState, items, todayIndex, onDateSelected).run()
                }
            },
            shape = CircleShape,
            content = jumpToTodayContent
        )
    }
}

/**
 * Handles view model events only while the lifecycle is at least STARTED; collection is cancelled
 * below that state and restarted when it returns.
 */
@Composable
private fun ObserveWorkoutsEvents(
    events: Flow<ScreenAction>,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    context: Context = LocalContext.current
) {
    // Keyed on Unit, so the owner and context from the first composition stay in use until this
    // leaves composition.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ObserveEventsCoroutine(events, context).run()
        }
    }
}
