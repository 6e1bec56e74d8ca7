/*
 * Shows the class booking screen: a date strip, an hour filter row, a class-type filter row and a
 * scrolling schedule list, with a bottom sheet for choosing class types. BookingScreen collects
 * the view model's UI state and passes each field and callback down to BookingScreenContent, which
 * lays out the pieces and shares one LazyListState with BookingItemList. The date strip and the
 * list keep each other in step through that state: picking a date scrolls the list, and scrolling
 * the list by hand reports the date of the top row. One-off events from the view model are
 * collected by ObserveBookingEvents, which starts activities or shows toasts, and each activity
 * result goes back to a matching view model handler.
 */
package app.booking.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.tortavio.R
import com.tortavio.data.Resource
import com.tortavio.features.booking.BookingEvents
import com.tortavio.features.booking.BookingViewModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.booking.calendar.DateSelector
import app.binding.ErrorModalBinding
import booking.components.ClassFilterRow
import booking.components.ClassFilterSheetContent
import app.booking.state.BookingListItem
import com.tortavio.ui.theme.klavikaFontFamily
import app.booking.theme.HeaderGradientEnd
import app.booking.theme.HeaderGradientStart
import app.booking.util.isUserScrolling

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun BookingScreen(
    onCloseClick: () -> Unit,
    bookingViewModel: BookingViewModel = viewModel()
) {
    // Each new UI state emitted by the view model recomposes the screen, and every field is passed
    // down unchanged.
    val state by bookingViewModel.uiStateFlow.collectAsState()
    val readCalendarPermissionState = rememberPermissionState(Manifest.permission.READ_CALENDAR)
    val writeCalendarPermissionState = rememberPermissionState(Manifest.permission.WRITE_CALENDAR)
    // Each launcher is remembered across recompositions and sends its activity result straight to
    // one view model handler. ObserveBookingEvents picks the launcher for each event.
    val searchStudioLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        bookingViewModel::handleSearchStudioResult
    )
    val buyClassesLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        bookingViewModel::handleBuyClassesResult
    )
    val additionalInfoLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        bookingViewModel::handleAdditionalInfoResult
    )
    val crossRegionalBillingLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        bookingViewModel::handleCrossRegionalBillingResult
    )
    // The calendar permission flag is read when the result arrives, not when the launch happens,
    // so a grant given meanwhile is counted. It is true only if both read and write access are
    // granted.
    val bookClassLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        bookingViewModel.handleBookClassResult(
            result,
            readCalendarPermissionState.status.isGranted && writeCalendarPermissionState.status.isGranted
        )
    }
    // The handler gets true if any entry in the returned map is granted, so granting one of
    // several requested permissions counts as success.
    val calendarPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        bookingViewModel.handleCalendarPermissionResult(permissions.values.contains(true))
    }
    // This has to run in the composition so the launchers above exist before any event that uses
    // them is collected.
    ObserveBookingEvents(
        bookingViewModel.bookingEvents,
        additionalInfoLauncher,
        buyClassesLauncher,
        crossRegionalBillingLauncher,
        bookClassLauncher,
        calendarPermissionLauncher,
        searchStudioLauncher
    )
    // Booking through onBookClass uses the same rule as the book-class result: true only when both
    // calendar permissions are granted at call time.
    BookingScreenContent(
        items = state.items,
        availableDates = state.availableDates,
        loadingClasses = state.loadingClasses,
        selectedDate = state.selectedDate,
        times = state.times,
        selectedTimes = state.selectedTimes,
        classTypes = state.classTypes,
        selectedClassTypes = state.selectedClassTypes,
        autoBookClassIndex = state.autoBookClassIndex,
        isBookingEnabled = state.isBookingEnabled,
        showFilterHighlight = state.showFilterHighlight,
        onFilterHighlightShown = bookingViewModel::filterHighlightShown,
        onDateSelected = bookingViewModel::updateSelectedDate,
        onTimeFilterSelected = bookingViewModel::updateTimeFilter,
        onClearTimeFilters = bookingViewModel::clearTimeFilters,
        onUpdateClassFilters = bookingViewModel::updateSelectedClassFilters,
        onReplaceClassFilters = bookingViewModel::replaceSelectedClassFilters,
        onRetry = bookingViewModel::loadClasses,
        onShowStudioDetails = bookingViewModel::showStudioDetails,
        onViewStudioDetails = bookingViewModel::viewStudioDetails,
        onTryToBookClass = bookingViewModel::tryToBookClass,
        onBookClass = { classId ->
            bookingViewModel.bookClass(
                classId,
                writeCalendarPermissionState.status.isGranted && readCalendarPermissionState.status.isGranted
            )
        },
        onShareClass = bookingViewModel::shareClass,
        onSearchStudios = bookingViewModel::navigateToSearchStudios,
        onAutoBookComplete = bookingViewModel::completeAutoBookClass,
        onCloseClick = onCloseClick,
        onHelpClick = bookingViewModel::sendZendeskHelpDialog,
    )
}

/**
 * Stateless layout of the screen. The list state, coroutine scope and sheet state are parameters,
 * so callers can supply their own. The same lazyListState is used by the date selector's
 * scroll-to-date and by BookingItemList.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BookingScreenContent(
    items: Resource<List<BookingListItem>>,
    classTypes: List<FilterValue>,
    loadingClasses: Set<String>,
    availableDates: List<LocalDate> = emptyList(),
    selectedDate: LocalDate = LocalDate.now(),
    times: List<LocalTime> = emptyList(),
    selectedTimes: List<LocalTime> = emptyList(),
    selectedClassTypes: List<FilterValue> = emptyList(),
    autoBookClassIndex: Int? = null,
    isBookingEnabled: Boolean = true,
    showFilterHighlight: Boolean = false,
    lazyListState: LazyListState = rememberLazyListState(),
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    onShowStudioDetails: (String) -> Boolean = { false },
    onViewStudioDetails: (String) -> Unit = {},
    onTryToBookClass: (String) -> Unit = {},
    onBookClass: (String) -> Unit = {},
    onShareClass: (String) -> Unit = {},
    onRetry: () -> Unit = {},
    onDateSelected: (LocalDate) -> Unit = {},
    onTimeFilterSelected: (Int) -> Unit = {},
    onReplaceClassFilters: (List<FilterValue>) -> Unit = {},
    onUpdateClassFilters: (FilterValue) -> Unit = {},
    onClearTimeFilters: () -> Unit = {},
    onSearchStudios: () -> Unit = {},
    onAutoBookComplete: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    onFilterHighlightShown: () -> Unit = {},
) {
    // The filter sheet starts hidden. ClassFilterRow opens it with show() and the sheet content
    // closes it with hide(). Both are suspend calls, so they run in coroutineScope.
    ModalBottomSheetLayout(
        sheetContent = {
            ClassFilterSheetContent(
                Modifier.testTag("ClassFilterSheet"),
                classTypes,
                selectedClassTypes,
                sheetState,
                onReplaceClassFilters,
                { coroutineScope.launch { sheetState.hide() } },
            )
        },
        modifier = Modifier.padding(WindowInsets.statusBars.asPaddingValues()),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    ) {
        // Children are stacked top to bottom: date strip, time chips, class filters, then the
        // list, which fills the rest.
        Column(modifier = Modifier.fillMaxSize()) {
            // The strip covers today and the next 29 days, which is 30 dates inclusive, counted
            // again on each recomposition.
            DateSelector(
                startDate = LocalDate.now(),
                endDate = LocalDate.now().plusDays(29),
                selectedDate = selectedDate,
                availableDates = availableDates,
                compact = false,
                onDateSelected = { date ->
                    onDateSelected(date)
                    if (items is Resource.Success) {
                        // Jump to the first entry of the chosen day
                        val index = items.data.indexOfFirst { date.isEqual(it.startTime.toLocalDate()) }
                        // indexOfFirst returns -1 when no entry falls on that day, and in that
                        // case the list does not move. A found index can be used as a list
                        // position because in the Success state each data item makes exactly one
                        // lazy item.
                        if (index > -1) {
                            coroutineScope.launch { lazyListState.animateScrollToItem(index) }
                        }
                    }
                },
                headerContent = {
                    Row {
                        // The help and close buttons have no content description, so screen
                        // readers have no label for them.
                        IconButton(onClick = onHelpClick) {
                            Icon(Icons.Default.Info, contentDescription = null)
                        }
                        IconButton(onClick = onCloseClick) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    }
                },
            )
            // The row shows every hour in times, and a chip is marked selected when that exact
            // LocalTime is in selectedTimes.
            TimePicker(
                hours = times,
                items = selectedTimes,
                onDismiss = onClearTimeFilters,
                onTimeSelected = onTimeFilterSelected,
            )
            // The second argument is true only when at least one class type exists. The fifth
            // argument opens the bottom sheet.
            ClassFilterRow(
                selectedClassTypes,
                classTypes.isNotEmpty(),
                showFilterHighlight,
                onSearchStudios,
                { coroutineScope.launch { sheetState.show() } },
                onUpdateClassFilters,
                onFilterHighlightShown,
            )
            // The list gets onDateSelected as its date-change callback, so manual scrolling and
            // auto-book both update the selected date in the view model.
            BookingItemList(
                lazyListState,
                items,
                selectedDate,
                loadingClasses,
                autoBookClassIndex,
                isBookingEnabled,
                onDateSelected,
                onRetry,
                onShowStudioDetails,
                onViewStudioDetails,
                onTryToBookClass,
                onBookClass,
                onShareClass,
                onAutoBookComplete,
            )
        }
    }
}

/**
 * selectedHour is only the starting scroll index of the chip row, so with the default 6 the
 * seventh chip is first in view. It does not mark any chip as selected.
 */
@Composable
private fun TimePicker(
    selectedHour: Int = 6,
    hours: List<LocalTime>,
    items: List<LocalTime>,
    onDismiss: () -> Unit = {

    },
    onTimeSelected: (Int) -> Unit = {

    },
) {
    Surface {
        Row {
            Surface(color = Color(0xFFF2F2F2), elevation = 2.dp) {
                // The clear button is enabled only while at least one time is selected, and
                // pressing it calls onDismiss to clear the filters.
                IconButton(onClick = onDismiss, enabled = items.isNotEmpty()) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = rememberLazyListState(selectedHour),
                contentPadding = PaddingValues(start = 16.dp),
            ) {
                // A chip passes only the hour of its time to the callback, so 18:30 reports 18 and
                // minutes are dropped.
                items(hours) { hour ->
                    TimeChip(
                        getTimeLabel(hour),
                        selected = hour in items,
                        onClick = { onTimeSelected(hour.hour) },
                    )
                }
            }
        }
    }
}

/**
 * A fixed 46 by 34 dp pill that is clickable whether or not it is selected. Only its background
 * changes with the selected state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TimeChip(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    onClick: () -> Unit = {
    },
) {
    // The brush is built on every recomposition. It is drawn only when the chip is selected, and
    // otherwise the background is transparent.
    val selectedBrush = Brush.linearGradient(listOf(Color(0xFFF26922), Color(0xFFD24631)))
    // The Surface color is transparent so the background modifier, a gradient or nothing, shows
    // through inside the same rounded shape.
    Surface(
        onClick = onClick,
        modifier = modifier
            .background(
                if (!selected) SolidColor(Color.Transparent) else selectedBrush,
                RoundedCornerShape(16.dp)
            )
            .width(46.dp)
            .height(34.dp),
        shape = RoundedCornerShape(16.dp),
        color = Color.Transparent,
    ) {
        Text(
            text,
            modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally),
            style = textStyle
        )
    }
}



/**
 * Wraps a view-binding error layout. The default subtitle and action label come from string
 * resources.
 */
@Composable
private fun ErrorItem(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String = stringResource(R.string.str_snap_enjoy_message),
    actionText: String = stringResource(R.string.str_try_again),
    onActionClick: () -> Unit = {}
) {
    // The factory inflates the layout once. update runs again on later recompositions, so text and
    // the click listener always reflect the newest arguments.
    AndroidViewBinding(
        factory = ErrorModalBinding::inflate,
        modifier = modifier
            .padding(start = 16.dp, top = 80.dp, end = 16.dp)
            .fillMaxWidth(),
        update = {
            contentLayout.visibility = View.VISIBLE
            titleText.text = title
            subtitleText.text = subtitle
            actionButton.text = actionText
            actionButton.setOnClickListener {
                // Calls whatever onActionClick the last update captured. BookingItemList passes
                // onRetry here.
                onActionClick()
            }
        }
    )
}

/**
 * A gradient bar with a time on the left and a date on the right. Either side can be blanked while
 * it still takes up its place in the row.
 */
@Composable
private fun DateTimeHeader(
    time: LocalDateTime,
    showDate: Boolean,
    modifier: Modifier = Modifier,
    showTime: Boolean = true
) {

    // Both strings are cached per time value. The patterns use the default locale, so 19:30 prints
    // as 07:30 PM in English.
    val timeText = remember(time) { DateTimeFormatter.ofPattern("hh:mm a").format(time) }
    // The date pattern gives the full weekday, the full month name and the day of the month
    // without a leading zero.
    val dateText = remember(time) { DateTimeFormatter.ofPattern("EEEE MMMM d").format(time) }
    Box(
        modifier = modifier
            .background(Brush.linearGradient(listOf(HeaderGradientStart, HeaderGradientEnd)))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // When showTime is false an empty string is drawn, so the date stays right-aligned by
            // SpaceBetween.
            Text(
                text = if (showTime) timeText else "",
                style = LocalTextStyle.current.copy(
                    color = Color(0xFF4D5256),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = klavikaFontFamily,
                    lineHeight = 18.sp
                )
            )
            // The date is uppercased with Locale.ROOT, so the result does not depend on the
            // device's casing rules.
            Text(
                text = if (showDate) dateText.uppercase(Locale.ROOT) else "",

                style = LocalTextStyle.current.copy(
                    color = Color(0xFF4D5256),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = klavikaFontFamily,
                    lineHeight = 18.sp
                )
            )
        }
    }

}

/**
 * Turns one-off view model events into side effects: toasts, activity launches, or a dialog passed
 * on to a NavigationEventCollector.
 */
@Composable
private fun ObserveBookingEvents(
    bookingEvents: Flow<BookingEvents>,
    additionalInfoLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    buyClassesLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    crossRegionalBillingLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    bookClassLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    calendarPermissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    searchStudioLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    context: Context = LocalContext.current
) {
    // Keyed on Unit, so the effect starts once while this composable stays in the composition. It
    // keeps the launchers and context it captured at that start.
    LaunchedEffect(key1 = Unit) {
        // Collection runs only while the lifecycle is at least STARTED. It is cancelled on stop
        // and starts again from a new collect on the next start.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            bookingEvents.collect {
                // Each Open event launches its intent with its own launcher, so its result reaches
                // the matching view model handler. Event types not listed are ignored.
                when (it) {
                    is BookingEvents.ErrorMessage -> Toast.makeText(
                        context,
                        it.message,
                        Toast.LENGTH_LONG
                    ).show()

                    is BookingEvents.OpenAdditionalInfo -> additionalInfoLauncher.launch(it.intent)
                    is BookingEvents.OpenBuyClasses -> buyClassesLauncher.launch(it.intent)
                    is BookingEvents.OpenCrossRegionalBilling -> crossRegionalBillingLauncher.launch(it.intent)
                    is BookingEvents.OpenBookClass -> bookClassLauncher.launch(it.intent)
                    is BookingEvents.OpenSearchStudio -> searchStudioLauncher.launch(it.intent)
                    is BookingEvents.ShowDialog -> NavigationEventCollector(context, additionalInfoLauncher, buyClassesLauncher, crossRegionalBillingLauncher, bookClassLauncher, searchStudioLauncher).emit(it.dialog)
                    else -> Unit
                }
            }
        }
    }
}

/**
 * A composable only because of remember, which caches the label per time. The pattern "ha" turns
 * 06:00 into 6AM and 18:00 into 6PM, using the default locale.
 */
@Composable
fun getTimeLabel(time: LocalTime): String {
    val label = remember(time) { DateTimeFormatter.ofPattern("ha").format(time) }
    return label
}

/**
 * Shows the schedule in the state given by items and runs three effects that sync the scroll
 * position with the selected date and with auto-booking.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BookingItemList(
    lazyListState: LazyListState,
    items: Resource<List<BookingListItem>>,
    selectedDate: LocalDate,
    loadingClasses: Set<String>,
    autoBookClassIndex: Int? = null,
    isBookingEnabled: Boolean = true,
    onDateChanged: (LocalDate) -> Unit = {},
    onRetry: () -> Unit = {},
    onShowStudioDetails: (String) -> Boolean = { false },
    onViewStudioDetails: (String) -> Unit = {},
    onTryToBookClass: (String) -> Unit = {},
    onBookClass: (String) -> Unit = {},
    onShareClass: (String) -> Unit = {},
    onAutoBookComplete: () -> Unit = {},
) {
    // The list is empty unless items is Success. This lets the effects below use positions without
    // checking for Loading or Error.
    val scheduleItems by remember(items) {
        derivedStateOf { (items as? Resource.Success)?.data ?: emptyList() }
    }
    // This is read through the delegate, so code running later inside effects sees its current
    // value, not the value from composition.
    val isUserScrolling by lazyListState.isUserScrolling()

    // Scrolls to the class that is going to be auto-booked
    LaunchedEffect(autoBookClassIndex) {
        // Nothing happens when there is no target, or when the index is out of range or does not
        // point to a class row.
        val index = autoBookClassIndex ?: return@LaunchedEffect
        var isCompleted = false
        val classItem = scheduleItems.getOrNull(index) as? BookingListItem.ClassItem ?: return@LaunchedEffect
        onDateChanged(classItem.startTime.toLocalDate())
        // Jumps without animation to the row before the target, so the target sits just below the
        // top. For example, index 5 scrolls to 4, and index 0 stays at 0.
        lazyListState.scrollToItem((index - 1).coerceAtLeast(0))
        launch {
            // snapshotFlow emits the current scroll flag at once and again on every change.
            // onAutoBookComplete fires on the first value with no scroll in progress.
            snapshotFlow { lazyListState.isScrollInProgress }
                .collect { scrolling ->
                    if (!scrolling && !isCompleted) {
                        // The flag stops later idle values from calling completion again while
                        // this effect keeps collecting.
                        isCompleted = true
                        onAutoBookComplete()
                    }
                }
        }
    }

    // Keeps the list aligned with the selected date when the items change
    LaunchedEffect(scheduleItems.size) {
        // Runs only when the number of schedule items changes, so a new list of the same size does
        // not trigger it. A null date means the first visible index is past the data.
        val visibleDate = scheduleItems.getOrNull(lazyListState.firstVisibleItemIndex)?.startTime?.toLocalDate()
        if (visibleDate == null || !selectedDate.isEqual(visibleDate)) {
            val index = scheduleItems.indexOfFirst { it.startTime.toLocalDate().isEqual(selectedDate) }
            // A pending auto-book controls the scroll position instead, so this alignment is
            // skipped. It is also skipped when no entry falls on the selected date.
            if (autoBookClassIndex == null && index > -1) {
                lazyListState.animateScrollToItem(index)
            }
        }
    }

    // Updates the selected date while the user scrolls through the list
    LaunchedEffect(items) {
        // Restarted for each new items value. Only scrolls made by the user report a date, so
        // scrolls started by code do not feed back into the selected date.
        launch {
            snapshotFlow { lazyListState.firstVisibleItemIndex }
                .collect { index ->
                    if (isUserScrolling) {
                        // The top visible row's date becomes the selected date. An index past the
                        // data, such as the final spacer, reports nothing.
                        scheduleItems.getOrNull(index)?.let { onDateChanged(it.startTime.toLocalDate()) }
                    }
                }
        }
    }

    // A null overscroll configuration turns off the overscroll effect for this list only.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        LazyColumn(state = lazyListState) {
            when (items) {
                is Resource.Error -> {
                    item {
                        // A null exception message gives an empty title, and the action button
                        // retries loading.
                        ErrorItem(title = items.exception.message.orEmpty(), onActionClick = onRetry)
                    }
                }

                Resource.Loading -> {
                    // Fifteen empty 80 dp boxes hold space while loading. They are not real rows,
                    // so scroll positions in this state do not match data positions.
                    items(15) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .height(80.dp)
                        )
                    }
                }

                is Resource.Success -> {
                    val scheduleItemsList = items.data
                    scheduleItemsList.forEachIndexed { pos, item ->
                        when (item) {
                            is BookingListItem.TimeItem -> {
                                // A time header shows its date only on the first entry of a day,
                                // meaning when the previous entry is missing or falls on a
                                // different date.
                                item {
                                    val previousItem = scheduleItemsList.getOrNull(pos - 1)
                                    DateTimeHeader(
                                        time = item.startTime,
                                        showDate = previousItem == null ||
                                            !previousItem.startTime.toLocalDate().isEqual(item.startTime.toLocalDate()),
                                    )
                                }
                            }

                            is BookingListItem.DateOnlyItem -> {
                                // Date-only rows always show the date and leave the time side
                                // blank.
                                item {
                                    DateTimeHeader(
                                        time = item.startTime,
                                        showDate = true,
                                        showTime = false,
                                    )
                                }
                            }

                            is BookingListItem.ClassItem -> {
                                // Class rows are keyed by id, so their state follows the class
                                // when the list changes. LazyColumn needs these keys to be unique
                                // and fails on duplicates.
                                item(key = item.id, contentType = BookingListItem.ClassItem::class) {
                                    ClassItemRow(
                                        classItem = item,
                                        isLoading = loadingClasses.contains(item.id),
                                        isAutoBookTarget = autoBookClassIndex == pos,
                                        isBookingEnabled = isBookingEnabled,
                                        onShowStudioDetails = onShowStudioDetails,
                                        onViewStudioDetails = onViewStudioDetails,
                                        onTryToBookClass = onTryToBookClass,
                                        onBookClass = onBookClass,
                                        onShareClass = onShareClass,
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Blank space after the rows in every state, so the last row can scroll up clear of
            // the bottom edge.
            item {
                Spacer(modifier = Modifier.height(80.dp))
            }
        }
    }
}
