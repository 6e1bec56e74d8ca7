/*
 * Builds the Compose cards that show a completed workout, either a home activity or a studio
 * class. Each card passes its header to BaseWorkoutCard, which draws a rounded, clickable Card
 * with that header on top and, only when the heart-rate flag is set, a PerformanceChart built from
 * the five ChartZones below it. Both header builders format the start time and hand everything to
 * workoutHeader, which passes it on to WorkoutHeader. They differ in the subtitle text, the second
 * subtitle and the trailing icon.
 */
package booking.components

import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ble.device.BookingAvailability
import app.theme.ColorPalette
import com.tortavio.R
import com.tortavio.data.remote.response.booking.RatingStatus
import icons.BookingIcons
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import workout.ActivityType
import com.sydalio.android.`$InternalALPlugin`
import sydalio.sdk.Translations.translateWithArgs

/**
 * Header for a studio class. The subtitle joins the formatted start time and the studio name. The
 * trailing icon is the drawable that BookingIcons.iconRes picks for this class name and booking
 * status, drawn at 36dp.
 */
@Composable
internal fun StudioWorkoutHeader(
    className: String,
    coachName: String,
    studioName: String,
    startTime: LocalDateTime,
    status: BookingAvailability,
    stat1: Int = 0,
    stat2: Int = 0,
    timePattern: String = "h:mm a",
    hasHeartRate: Boolean = false,
    ratingStatus: RatingStatus = RatingStatus.NOT_RATED,
    isRated: Boolean = false,
    onNoHrmPress: () -> Unit = {}
) {
    // Because remember has no key, the formatter is built on first composition and reused on
    // recomposition, so timePattern is read only at that point. DateTimeFormatter.ofPattern uses
    // the default locale for the am/pm marker.
    val formatter = remember { DateTimeFormatter.ofPattern(timePattern) }
    // Lowercasing turns "9:30 AM" into "9:30 am", so the subtitle reads "9:30 am - " followed by
    // the studio name.
    val timeText = startTime.format(formatter).lowercase()
    workoutHeader(
        className = className,
        timeText = "$timeText - $studioName",
        coachName = coachName,
        stat1 = stat1,
        stat2 = stat2,
        ratingStatus = ratingStatus,
        isRated = isRated,
        hasHeartRate = hasHeartRate,
        onNoHrmPress = onNoHrmPress,
        trailingIcon = {
            Image(
                painter = painterResource(BookingIcons.iconRes(className, status)),
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                contentScale = ContentScale.Fit
            )
        }
    )
}

/**
 * Draws a painter inside a light rose circle. The caller's modifier is chained after the clip and
 * background, so a size such as the 36dp used by HomeWorkoutHeader sets the circle. The icon fills
 * 80% of it, for example 28.8dp centred in 36dp.
 */
@Composable
fun WorkoutTypeImage(painter: Painter, modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier.clip(CircleShape).background(ColorPalette.lightRose, CircleShape).then(modifier),
    ) {
        // Unspecified tint keeps the painter's own colours
        Icon(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize(0.8f)
                .align(Alignment.Center),
            tint = Color.Unspecified
        )
    }
}

/**
 * Shared card shell. When isEnabled is false, the Card does not react to onClick. The header slot
 * is always drawn first, and the chart appears under it only when hasHeartRate is true.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BaseWorkoutCard(
    modifier: Modifier = Modifier,
    hasHeartRate: Boolean = false,
    zones: ChartZones = ChartZones.empty,
    isEnabled: Boolean = true,
    onClick: () -> Unit = {},
    header: @Composable () -> Unit = {},
) {
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = isEnabled,
        shape = RoundedCornerShape(20.dp),
        elevation = 5.dp
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            header()
            if (hasHeartRate) {
                // The zones are passed by position in the order gray, blue, green, orange, red.
                // The horizontal and bottom padding keep the chart inside the card's rounded edge.
                PerformanceChart(
                    zones.grayZone,
                    zones.blueZone,
                    zones.greenZone,
                    zones.orangeZone,
                    zones.redZone,
                    modifier = Modifier.padding(horizontal = 31.dp).padding(bottom = 13.dp),
                )
            }
        }
    }
}

/**
 * The same hasHeartRate value decides both whether the card shows the chart and what the header
 * receives. When it is false, zones default to ChartZones.empty and are not drawn.
 */
@Composable
internal fun HomeWorkoutCard(
    startTime: LocalDateTime,
    duration: Double,
    stat1: Int,
    stat2: Int,
    hasHeartRate: Boolean,
    workoutType: ActivityType,
    modifier: Modifier = Modifier,
    zones: ChartZones = ChartZones.empty,
    onNoHRMPress: () -> Unit,
    onClick: () -> Unit = {}
) {
    BaseWorkoutCard(
        modifier = modifier,
        hasHeartRate = hasHeartRate,
        zones = zones,
        onClick = onClick
    ) {
        HomeWorkoutHeader(
            workoutType = workoutType,
            startTime = startTime,
            duration = duration,
            stat1 = stat1,
            stat2 = stat2,
            hasHeartRate = hasHeartRate,
            onNoHrmPress = onNoHRMPress
        )
    }
}

@Composable
internal fun HomeWorkoutHeader(
    workoutType: ActivityType,
    startTime: LocalDateTime,
    duration: Double,
    stat1: Int,
    stat2: Int,
    hasHeartRate: Boolean = false,
    onNoHrmPress: () -> Unit = {}
) {
    // Unlike the studio header, this time is not lowercased, so it keeps the locale's marker, for
    // example "9:30 AM".
    val formatter = remember { DateTimeFormatter.ofPattern("h:mm a") }
    // The second subtitle slot carries a duration line instead of a coach.
    // DateUtils.formatElapsedTime takes seconds, and toLong truncates the fraction, so 3725.9
    // becomes 3725 and then "1:02:05", while 125.0 gives "02:05". The rating is fixed as not
    // rated.
    workoutHeader(
        className = `$InternalALPlugin`.getStringCompose(workoutType.label),
        timeText = startTime.format(formatter),
        coachName = translateWithArgs(LocalContext.current, R.string.workout_brief_stats_duration, DateUtils.formatElapsedTime(duration.toLong())),
        stat1 = stat1,
        stat2 = stat2,
        ratingStatus = RatingStatus.NOT_RATED,
        isRated = false,
        hasHeartRate = hasHeartRate,
        onNoHrmPress = onNoHrmPress,
        trailingIcon = {
            WorkoutTypeImage(painterResource(workoutType.icon), modifier = Modifier.size(36.dp))
        }
    )
}

/**
 * Studio card that always sets hasHeartRate to true, both for the chart and for the header. This
 * is why zones is a required parameter here.
 */
@Composable
internal fun StudioWorkoutCard(
    title: String,
    status: BookingAvailability,
    startTime: LocalDateTime,
    studioName: String,
    coach: String,
    stat1: Int,
    stat2: Int,
    zones: ChartZones,
    modifier: Modifier = Modifier,
    ratingStatus: RatingStatus = RatingStatus.NOT_RATED,
    isRated: Boolean = false,
    timePattern: String = "h:mm a",
    onClick: () -> Unit = {}
) {
    BaseWorkoutCard(
        modifier = modifier,
        hasHeartRate = true,
        zones = zones,
        onClick = onClick,
    ) {
        StudioWorkoutHeader(
            className = title,
            coachName = coach,
            studioName = studioName,
            startTime = startTime,
            status = status,
            stat1 = stat1,
            stat2 = stat2,
            timePattern = timePattern,
            hasHeartRate = true,
            ratingStatus = ratingStatus,
            isRated = isRated
        )
    }
}

/**
 * Studio card for a class without heart-rate data. The Card is built disabled with the default
 * empty onClick, and no chart is drawn. The header gets its default stats of 0 and no rating, and
 * onNoHRMPress is the only action passed in.
 */
@Composable
internal fun StudioWorkoutCardNoHrm(
    title: String,
    status: BookingAvailability,
    startTime: LocalDateTime,
    studioName: String,
    coach: String,
    modifier: Modifier = Modifier,
    onNoHRMPress: () -> Unit
) {
    BaseWorkoutCard(
        modifier = modifier,
        hasHeartRate = false,
        isEnabled = false
    ) {
        StudioWorkoutHeader(
            className = title,
            coachName = coach,
            studioName = studioName,
            startTime = startTime,
            status = status,
            onNoHrmPress = onNoHRMPress
        )
    }
}

/**
 * The header row of a completed workout: WorkoutHeader with the class name, time and coach lines,
 * the two stats when the workout has heart rate data (else the no-HRM icon) and the trailing icon.
 */
@Composable
private fun workoutHeader(
    className: String,
    timeText: String,
    coachName: String,
    stat1: Int,
    stat2: Int,
    ratingStatus: RatingStatus,
    isRated: Boolean,
    hasHeartRate: Boolean,
    onNoHrmPress: () -> Unit,
    trailingIcon: @Composable () -> Unit,
) {
    // The trailing icon lambda goes straight into the icon slot, so each caller decides what is
    // drawn there. Only the studio header pushes a real rating status and rated flag through this
    // function.
    WorkoutHeader(
        title = className,
        subtitle = timeText,
        subtitle2 = coachName,
        count = stat1,
        count2 = stat2,
        status = ratingStatus,
        showDismissed = isRated,
        showRated = hasHeartRate,
        onNoHRMPress = onNoHrmPress,
        icon = trailingIcon,
    )
}
