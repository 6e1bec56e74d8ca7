/*
 * Builds Compose cards for a bookable class. All three public cards end in ClassCardContent but
 * differ in corner shape, container color, start time and whether the card surface takes taps.
 * ActivityClassCard and BookingClassCard go through BaseClassCard, which wraps the content in a
 * clickable Surface. NextClassCard builds its own Surface that has no click handler. Inside the
 * card, the booking status sets the coach image accent color and highlight flag, the text label
 * beside the action, and the state passed to classAction.
 */
package booking.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.ble.device.BookingAvailability
import app.theme.ColorPalette
import app.theme.ElegantFont
import java.time.LocalDateTime

/**
 * Card with 20.dp rounded corners and a required start time. It passes no onClick, so the surface
 * reacts to taps with an empty lambda. The default elevation of 44.dp gives an 11.dp gap before
 * the action.
 */
@Composable
fun ActivityClassCard(
    title: String,
    coach: String,
    coachImage: String,
    location: String,
    type: String,
    status: BookingAvailability,
    modifier: Modifier = Modifier,
    isActive: Boolean = true,
    isPinned: Boolean = false,
    waitlistPosition: Int? = null,
    startTime: LocalDateTime,
    containerColor: Color = Color.Transparent,
    isSelected: Boolean = false,
    onBook: () -> Unit = {},
    onCancel: () -> Unit = {},
    onWaitlist: () -> Unit = {},
    onReportCapacity: () -> Unit = {},
    onLeaveWaitlist: () -> Unit = {}
) {

    // Every callback is forwarded by name. The only renaming is onReportCapacity, which
    // ClassCardContent receives as onReportFull.
    BaseClassCard(
        modifier = modifier,
        title = title,
        coach = coach,
        coachImage = coachImage,
        location = location,
        type = type,
        status = status,
        waitlistPosition = waitlistPosition,
        isActive = isActive,
        isPinned = isPinned,
        startTime = startTime,
        containerColor = containerColor,
        shape = RoundedCornerShape(20.dp),
        onBook = onBook,
        onCancel = onCancel,
        onWaitlist = onWaitlist,
        onReportCapacity = onReportCapacity,
        onLeaveWaitlist = onLeaveWaitlist,
        isSelected = isSelected
    )
}

/**
 * The opt-in is needed because the Surface overload that takes onClick is marked experimental in
 * Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BaseClassCard(
    title: String,
    coach: String,
    coachImage: String,
    location: String,
    status: BookingAvailability,
    type: String,
    waitlistPosition: Int?,
    isActive: Boolean,
    isPinned: Boolean,
    modifier: Modifier = Modifier,
    startTime: LocalDateTime? = null,
    containerColor: Color = Color.Transparent,
    shape: Shape = RectangleShape,
    elevation: Dp = 44.dp,
    onClick: () -> Unit = {},
    isSelected: Boolean = false,
    onBook: () -> Unit = {},
    onWaitlist: () -> Unit = {},
    onLeaveWaitlist: () -> Unit = {},
    onReportCapacity: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // The shadow here is always a fixed 5.dp. The elevation parameter does not reach the Surface:
    // ClassCardContent uses it to size a spacer and passes it to classAction as idElevation.
    Surface(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(),
        shape = shape,
        color = containerColor,
        elevation = 5.dp
    ) {
        // ClassInfo is passed as a lambda so ClassCardContent can supply the weighted modifier.
        // startTime reaches it as null when the caller is BookingClassCard.
        ClassCardContent(
            content = { m ->
                ClassInfo(
                    title = title,
                    type = type,
                    location = location,
                    coach = coach,
                    status = status,
                    modifier = m,
                    startTime = startTime
                )
            },
            coachImage = coachImage,
            type = type,
            status = status,
            waitlistPosition = waitlistPosition,
            elevation = elevation,
            isActive = isActive,
            isPinned = isPinned,
            isSelected = isSelected,
            onBook = onBook,
            onReportFull = onReportCapacity,
            onCancel = onCancel,
            onWaitlist = onWaitlist,
            onLeaveWaitlist = onLeaveWaitlist
        )
    }
}

/**
 * Variant with no start time and BaseClassCard's default RectangleShape. Its container color
 * defaults to the theme's surface color, not transparent. onReportFull is renamed to
 * onReportCapacity on the way down.
 */
@Composable
fun BookingClassCard(
    title: String,
    coach: String,
    coachImage: String,
    location: String,
    type: String,
    status: BookingAvailability,
    waitlistPosition: Int?,
    modifier: Modifier = Modifier,
    isActive: Boolean = true,
    isPinned: Boolean = false,
    containerColor: Color = MaterialTheme.colors.surface,
    isSelected: Boolean = false,
    onBook: () -> Unit = {},
    onCancel: () -> Unit = {},
    onWaitlist: () -> Unit = {},
    onLeaveWaitlist: () -> Unit = {},
    onReportFull: () -> Unit = {},
) {
    BaseClassCard(
        modifier = modifier,
        title = title,
        coach = coach,
        coachImage = coachImage,
        location = location,
        type = type,
        status = status,
        waitlistPosition = waitlistPosition,
        isActive = isActive,
        isPinned = isPinned,
        startTime = null,
        containerColor = containerColor,
        onBook = onBook,
        onCancel = onCancel,
        onWaitlist = onWaitlist,
        onReportCapacity = onReportFull,
        onLeaveWaitlist = onLeaveWaitlist,
        isSelected = isSelected
    )
}

/**
 * Shared row layout. The content slot must apply the Modifier it is given, or it loses the weight
 * that keeps the trailing actions visible.
 */
@Composable
private fun ClassCardContent(
    content: @Composable (Modifier) -> Unit,
    coachImage: String,
    type: String,
    status: BookingAvailability,
    waitlistPosition: Int?,
    elevation: Dp = 44.dp,
    isActive: Boolean = true,
    isPinned: Boolean = false,
    isSelected: Boolean = false,
    onBook: () -> Unit = {},
    onCancel: () -> Unit = {},
    onWaitlist: () -> Unit = {},
    onLeaveWaitlist: () -> Unit = {},
    onReportFull: () -> Unit = {},
) {
    // Padding comes from a dimension resource, so it can vary by resource qualifier without code
    // changes.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.class_card_padding)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Computed before the flag so both values go to ClassImage together.
        val color = statusColor(status)
        // Booked and waitlisted classes highlight the coach image
        val isWaitlisted = status in listOf(
            BookingAvailability.Booked,
            BookingAvailability.OnWaitlist,
            BookingAvailability.OnWaitlistKnownPosition
        )

        // HasWaitlist is left out of the flag, so a class that merely has a waitlist gets the
        // green accent without the highlight. Booked gets the highlight with the rose accent.
        ClassImage(coachImage, type, Modifier.size(50.dp), isWaitlisted, color)

        Spacer(Modifier.width(16.dp))

        // Row measures unweighted children first, so weight(1f) gives the info slot only the width
        // left after the image, spacers and trailing group.
        content(Modifier.weight(1f))

        Spacer(Modifier.width(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            LeadingClassActionContent(status, waitlistPosition)

            // The gap scales with elevation. For example, 44.dp / 4 = 11.dp on the base cards and
            // 24.dp / 4 = 6.dp on NextClassCard.
            Spacer(Modifier.width(elevation / 4))
            // Receives the same elevation value as idElevation plus every callback. The status
            // alone selects which callback applies.
            classAction(
                status = status,
                idElevation = elevation,
                isPinned = isPinned,
                isActive = isActive,
                isSelected = isSelected,
                onBook = onBook,
                onCancel = onCancel,
                onWaitlist = onWaitlist,
                onLeaveWaitlist = onLeaveWaitlist,
                onReportFull = onReportFull
            )
        }
    }
}

@Composable
private fun ClassFullText() {
    // Kotlin's uppercase() is locale-invariant, so the label casing does not change with the
    // device language. The gradient brush replaces a solid text color.
    Text(
        stringResource(R.string.spot_full).uppercase(),
        fontSize = 16.sp,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.Bold,
        fontFamily = ElegantFont.Prata,
        style = TextStyle(
            brush = Brush.linearGradient(
                listOf(
                    Color(0xFF018ABD),
                    Color(0xFF13396A)
                )
            )
        )
    )
    // This spacer is emitted into the caller's inner Row. A full class therefore gets 8.dp here
    // plus the elevation / 4 gap before the action.
    Spacer(Modifier.width(8.dp))
}

@Composable
private fun LeadingClassActionContent(status: BookingAvailability, waitlistPosition: Int?) {
    // Only these statuses produce a label; Available and Booked show nothing.
    when (status) {
        BookingAvailability.HasWaitlist,
        BookingAvailability.OnWaitlistKnownPosition,
        BookingAvailability.OnWaitlist -> {
            // A waitlist status with a null position shows no label. A position passed with any
            // other status is ignored.
            if(waitlistPosition != null) WaitList(status, waitlistPosition)
        }
        // No position is needed; the fixed uppercase label is shown.
        BookingAvailability.Full -> { ClassFullText() }
        else -> {}
    }
}

@Composable
fun NextClassCard(
    className: String,
    coach: String,
    coachImage: String,
    studioName: String,
    status: BookingAvailability,
    waitlistPosition: Int?,
    startTime: LocalDateTime,
    type : String,
    modifier: Modifier = Modifier,
    isActive: Boolean = true,
    isPinned: Boolean = false,
    isSelected: Boolean = false,
    onBook: () -> Unit = {},
    onWaitlist: () -> Unit = {},
    onLeaveWaitlist: () -> Unit = {},
    onReportFull: () -> Unit = {}
) {
    // This Surface overload has no onClick, so only the action inside responds to taps. The
    // transparent color leaves the background to whatever lies behind the card.
    Surface(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        color = Color.Transparent,
        elevation = 5.dp
    ) {
        // The elevation of 24.dp gives a 6.dp action gap. onCancel is an empty lambda and there is
        // no cancel parameter, so a cancel action shown on this card does nothing.
        // showLocationWithDate lets ClassInfo present the studio together with the start time.
        ClassCardContent(
            content = { m ->
                ClassInfo(
                    title = className,
                    type = type,
                    location = studioName,
                    coach = coach,
                    status = status,
                    modifier = m,
                    startTime = startTime,
                    showLocationWithDate = true
                )
            },
            coachImage = coachImage,
            type = type,
            status = status,
            waitlistPosition = waitlistPosition,
            elevation = 24.dp,
            isActive = isActive,
            isPinned = isPinned,
            isSelected = isSelected,
            onBook = onBook,
            onCancel = {},
            onWaitlist = onWaitlist,
            onLeaveWaitlist = onLeaveWaitlist,
            onReportFull = onReportFull
        )
    }
}

// Accent color of the coach image for each booking status
private fun statusColor(status: BookingAvailability): Color = when (status) {
    // HasWaitlist shares the deep green with the on-waitlist states even though it is not
    // highlighted. The when has no else branch, so any new BookingAvailability value must be
    // mapped here before this compiles.
    BookingAvailability.HasWaitlist,
    BookingAvailability.OnWaitlist,
    BookingAvailability.OnWaitlistKnownPosition -> ColorPalette.deepGreen
    // White is used only for full classes.
    BookingAvailability.Full -> Color.White
    // Available and Booked share light rose. On the card they differ only by the highlight flag
    // and the action shown.
    BookingAvailability.Available -> ColorPalette.lightRose
    BookingAvailability.Booked -> ColorPalette.lightRose
}
