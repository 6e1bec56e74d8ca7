/*
 * Renders a scrollable schedule of activities from a resource that is loading, failed or loaded,
 * turning each schedule entry into its own card or header. ActivityItemList keeps a remembered
 * flag, driven by an effect keyed on the resource, that picks between a bare placeholder column
 * and ActivityItemListImpl. Once data arrives, that effect also scrolls the shared list state to
 * today's entries. ActivityItemListImpl picks a composable for each ScheduleItem subtype and wires
 * callbacks by class or item id. EmptyActivityCard, LateCancelCard, Label and Error are smaller
 * building blocks, and every row gets the same 16dp horizontal inset.
 */
package booking.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.state.ScheduleItem
import com.tortavio.R
import com.tortavio.data.Resource
import com.tortavio.data.remote.response.booking.RatingStatus
import com.tortavio.util.classes.throttle
import errors.ErrorView
import com.tortavio.ui.theme.klavikaFontFamily
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import com.sydalio.android.`$InternalALPlugin`

/**
 * Callers pass the resource plus callbacks. The default content padding reserves 16dp at the top
 * and 104dp (56 + 48) at the bottom. listState is passed on to ActivityItemListImpl, so the scroll
 * requested by the effect below applies to the list shown after loading.
 */
@Composable
fun ActivityItemList(
    itemsResource: Resource<List<ScheduleItem>>,
    onClassItemPress: (String) -> Unit,
    showHrmInfo: Boolean,
    modifier: Modifier = Modifier,
    selectedClassIds: Set<String> = emptySet(),
    ratingStatusById: Map<String, RatingStatus> = emptyMap(),
    listState: LazyListState = rememberLazyListState(),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(10.dp),
    contentPadding: PaddingValues = PaddingValues(top = 16.dp, bottom = 56.dp + 48.dp),
    onDateSelected: (LocalDate) -> Unit = {},
    onRetry: () -> Unit = {},
    isClassLoading: (String) -> Boolean = { false },
    onBookableClassPress: (String) -> Unit = {},
    onBookPress: (String) -> Unit = {},
    onCancelPress: (String) -> Unit = {},
    onNoHRMPress: () -> Unit
) {
    // Starts true, so the first composition always goes through ActivityItemListImpl, even for a
    // Loading resource. Only after the effect runs does Loading switch to the placeholder column.
    var showError by remember { mutableStateOf(true) }
    // While loading, a placeholder list is shown; once loaded, jump to the first item from today on.
    LaunchedEffect(itemsResource) {
        // The effect restarts whenever a different resource arrives, so each new Loading value
        // hides the real list again.
        if (itemsResource is Resource.Loading) {
            showError = false
        }
        if (itemsResource is Resource.Success) {
            // Finds the first entry dated today or later, because isAfter(now minus one day) is
            // true for today's date. Example: entries on the 3rd, 4th and 5th with today the 4th
            // give index 1, so the list scrolls there. Index 0 needs no scroll, and -1 (nothing
            // from today on) is dropped by takeIf.
            itemsResource.data
                .indexOfFirst { it.startTime.toLocalDate().isAfter(LocalDate.now().minusDays(1)) }
                .takeIf { it > 0 }
                ?.let { listState.scrollToItem(it) }
            // Set after the scroll request, so the switch back to ActivityItemListImpl happens
            // with listState already asked to move.
            showError = true
        }
        if (itemsResource is Resource.Error) {
            // An error always shows ActivityItemListImpl, which renders the error row.
            showError = true
        }
    }
    // The placeholder column is given no state argument, so it does not use listState while
    // loading.
    if (!showError) {
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = contentPadding,
            verticalArrangement = verticalArrangement
        ) {
            // Ten empty boxes, each 72dp high, stand in for rows and carry no content.
            items(10) {
                Box(
                    modifier = Modifier
                        .addHorizontalPadding()
                        .fillMaxWidth()
                        .height(72.dp)
                )
            }
        }
    } else {
        // Arguments are positional and must follow ActivityItemListImpl's parameter order exactly.
        // Several neighbours share a type, such as onRetry and onNoHRMPress or the (String) ->
        // Unit callbacks, so a swap would still compile but wire the wrong action.
        ActivityItemListImpl(
            modifier,
            listState,
            verticalArrangement,
            contentPadding,
            itemsResource,
            showHrmInfo,
            selectedClassIds,
            ratingStatusById,
            onRetry,
            onNoHRMPress,
            onClassItemPress,
            isClassLoading,
            onBookableClassPress,
            onBookPress,
            onCancelPress,
            onDateSelected
        )
    }
}

/**
 * Renders the real list for any resource state, and every branch ends with the same trailing
 * spacer.
 */
@Composable
private fun ActivityItemListImpl(
    modifier: Modifier,
    listState: LazyListState,
    verticalArrangement: Arrangement.Vertical,
    contentPadding: PaddingValues,
    itemsResource: Resource<List<ScheduleItem>>,
    showHrmInfo: Boolean,
    selectedClassIds: Set<String> = emptySet(),
    ratingStatusById: Map<String, RatingStatus> = emptyMap(),
    onRetry: () -> Unit = {},
    onNoHRMPress: () -> Unit = {},
    onClassItemPress: (String) -> Unit = {},
    isClassLoading: (String) -> Boolean = { false },
    onBookableClassPress: (String) -> Unit = {},
    onBookPress: (String) -> Unit = {},
    onCancelPress: (String) -> Unit = {},
    onDateSelected: (LocalDate) -> Unit = {}
) {
    // The "ActivityList" tag, like "ActivityError" below, lets UI tests find this node.
    LazyColumn(
        modifier = modifier.fillMaxSize().testTag("ActivityList"),
        state = listState,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement
    ) {
        when (itemsResource) {
            is Resource.Error -> item {
                Error(
                    message = itemsResource.exception.message,
                    onRetry = onRetry,
                    modifier = Modifier.addHorizontalPadding().testTag("ActivityError")
                )
            }

            is Resource.Loading -> items(10) {
                Box(
                    modifier = Modifier
                        .addHorizontalPadding()
                        .fillMaxWidth()
                        .height(72.dp)
                )
            }

            is Resource.Success -> {
                // Keys within one LazyColumn must be unique, so some branches prefix theirs with
                // "c", "o" or "up". A late-cancel booking id 42 becomes "c42" and a home workout
                // id 42 becomes "o42", so they do not clash. StudioWorkout and StudioWorkoutNoHrm
                // both use the raw id and BookItem uses the raw classId, so those id sets must not
                // overlap. DateItem rows have no key and are tracked by position.
                for (scheduleItem in itemsResource.data) {
                    when (scheduleItem) {
                        is ScheduleItem.DateItem -> item {
                            // With no key, animateItem can only follow this header by its index.
                            DateHeader(
                                scheduleItem.startTime,
                                scheduleItem.activityStatus,
                                Modifier.animateItem().addHorizontalPadding()
                            )
                        }

                        is ScheduleItem.DateRangeItem -> item(key = "${scheduleItem.startTime}${scheduleItem.endTime}") {
                            // The key is start time followed by end time, so two gaps with
                            // identical bounds would produce the same key.
                            DateGapHeader(
                                scheduleItem.startTime,
                                scheduleItem.endTime,
                                scheduleItem.activityStatus,
                                Modifier.animateItem().addHorizontalPadding()
                            )
                        }

                        is ScheduleItem.StudioWorkoutNoHrm -> item(key = scheduleItem.id) {
                            // The Box carries the animation and padding because
                            // StudioWorkoutHeader is called without a modifier.
                            Box(Modifier.animateItem().addHorizontalPadding()) {
                                StudioWorkoutHeader(
                                    className = scheduleItem.title,
                                    coachName = scheduleItem.coach,
                                    studioName = scheduleItem.studioName,
                                    startTime = scheduleItem.startTime,
                                    status = scheduleItem.bookingStatus,
                                    onNoHrmPress = onNoHRMPress
                                )
                            }
                        }

                        is ScheduleItem.StudioWorkout -> item(key = scheduleItem.id) {
                            // A status found in ratingStatusById takes precedence over the item's
                            // own ratingStatus, so a caller-supplied rating overrides the loaded
                            // one. The click goes through throttle before reaching
                            // onClassItemPress.
                            StudioWorkoutCard(
                                scheduleItem.className,
                                scheduleItem.bookingStatus,
                                scheduleItem.startTime,
                                scheduleItem.studioName,
                                scheduleItem.coach,
                                scheduleItem.calories,
                                scheduleItem.splats,
                                scheduleItem.zones,
                                Modifier.animateItem().addHorizontalPadding(),
                                ratingStatusById[scheduleItem.id] ?: scheduleItem.ratingStatus,
                                scheduleItem.rateable,
                                onClick = throttle { onClassItemPress(scheduleItem.id) }
                            )
                        }

                        is ScheduleItem.BookItem -> item(key = scheduleItem.classId) {
                            // The card is inactive while isClassLoading reports this class.
                            // Joining a waitlist reuses onBookPress and leaving it reuses
                            // onCancelPress, so those callbacks receive only the classId and
                            // cannot tell booking from waitlisting by themselves.
                            ActivityClassCard(
                                title = scheduleItem.className,
                                coach = scheduleItem.coach,
                                coachImage = scheduleItem.coachImage,
                                location = scheduleItem.location,
                                type = scheduleItem.classType,
                                status = scheduleItem.bookingStatus,
                                modifier = Modifier.animateItem().addHorizontalPadding(),
                                isActive = !isClassLoading(scheduleItem.classId),
                                waitlistPosition = scheduleItem.waitlistPosition,
                                startTime = scheduleItem.startTime,
                                isSelected = scheduleItem.classId in selectedClassIds,
                                onBook = { onBookPress(scheduleItem.classId) },
                                onCancel = { onCancelPress(scheduleItem.classId) },
                                onWaitlist = { onBookPress(scheduleItem.classId) },
                                onLeaveWaitlist = { onCancelPress(scheduleItem.classId) }
                            )
                        }

                        is ScheduleItem.LateCancelledItem -> item(key = "c${scheduleItem.bookingId}") {
                            // This row and the rows below it are not given animateItem, unlike the
                            // branches above.
                            LateCancelCard(
                                scheduleItem.startTime,
                                scheduleItem.className,
                                Modifier.addHorizontalPadding()
                            )
                        }

                        is ScheduleItem.HomeWorkout -> item(key = "o${scheduleItem.id}") {
                            // Arguments are positional in HomeWorkoutCard's parameter order, and
                            // the last one is the throttled click.
                            HomeWorkoutCard(
                                scheduleItem.startTime,
                                scheduleItem.duration,
                                scheduleItem.calories,
                                scheduleItem.splats,
                                scheduleItem.hasHrm,
                                scheduleItem.type,
                                Modifier.addHorizontalPadding(),
                                scheduleItem.zones,
                                onNoHRMPress,
                                throttle { onClassItemPress(scheduleItem.id) }
                            )
                        }

                        is ScheduleItem.UpcomingHeader -> item(key = "up${scheduleItem.startTime}") {
                            // The key is the header's start time with an "up" prefix.
                            UpcomingHeader(
                                scheduleItem.hasUpcoming,
                                Modifier.addHorizontalPadding()
                            )
                        }
                    }
                }
            }
        }
        // Always appended after whatever the branch produced, adding 16dp below the last row on
        // top of contentPadding.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * A tinted rounded card with a gray label and, when showIcon is true, a trailing icon. The icon
 * has its own clickable that calls the same onClick and reports to the same interactionSource as
 * the Surface, so both share one press state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EmptyActivityCard(
    label: String,
    modifier: Modifier = Modifier,
    showIcon: Boolean = true,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit = {}
) {
    // Card with optional trailing icon
    Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        color = Color(0x1A000000),
        border = BorderStroke(1.dp, Color.Black.copy(alpha = 0.2f)),
        interactionSource = interactionSource
    ) {
        // SpaceBetween keeps the label at the start and pushes the icon to the far end.
        Row(
            modifier = Modifier.padding(8.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Label(label, Modifier.padding(start = 15.dp, end = 7.dp))
            if (showIcon) {
                Image(
                    painter = painterResource(R.drawable.ic_late_cancel),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = LocalIndication.current,
                            onClick = onClick
                        )
                )
            }
        }
    }
}

@Composable
private fun Error(
    message: String?,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A null exception message becomes an empty string, while the title and retry text come from
    // string resources.
    ErrorView(
        `$InternalALPlugin`.getStringCompose(R.string.error_network),
        message ?: "",
        `$InternalALPlugin`.getStringCompose(R.string.retry),
        onRetry,
        modifier.fillMaxSize()
    )
}

@Composable
fun LateCancelCard(
    startTime: LocalDateTime,
    className: String,
    modifier: Modifier = Modifier
) {
    // The formatter is remembered so it is built once per call site. "h:mm a" gives 12-hour time,
    // so 18:05 becomes "6:05 PM" after the uppercase step.
    val formatter = remember { DateTimeFormatter.ofPattern("h:mm a") }
    // Uppercasing uses Locale.ROOT case rules. The marker text itself still comes from the default
    // locale that ofPattern uses.
    val time = startTime.format(formatter).uppercase(Locale.ROOT)
    // The resource string is filled with the time first, then the class name. The card is disabled
    // and has no icon, so it is display-only.
    EmptyActivityCard(
        label = `$InternalALPlugin`.getStringCompose(R.string.late_cancel_label).format(time, className),
        modifier = modifier,
        showIcon = false,
        enabled = false
    )
}

@Composable
private fun Label(text: String, modifier: Modifier = Modifier) {
    // Gray, 14sp, weight 600 in the app's font family, and limited to a single line, so longer
    // labels are cut off.
    Text(
        text = text,
        modifier = modifier,
        color = Color.Gray,
        fontSize = 14.sp,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight(600),
        fontFamily = klavikaFontFamily,
        textAlign = TextAlign.Start,
        maxLines = 1
    )
}

/**
 * Adds 16dp on both left and right, and is applied to every row and placeholder in this file.
 */
private fun Modifier.addHorizontalPadding(): Modifier = this.padding(horizontal = 16.dp)
