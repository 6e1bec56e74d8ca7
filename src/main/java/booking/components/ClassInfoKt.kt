/*
 * Renders a class summary block: a row with a type icon and the uppercased title, then a line
 * joining start time and location, then the coach line. ClassInfo picks one of two location labels
 * by flag, and both show only the bare location when no start time is given. All text lines share
 * gray styling through LabelNormal or LabelBold. iconForType maps a class type string to a
 * drawable and is reused by ClassImage.
 */
package booking.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import app.ble.device.BookingAvailability
import app.theme.Fonts
import com.sydalio.android.`$InternalALPlugin`
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import com.tortavio.R

/**
 * modifier applies only to the outer Column; the inner rows and labels get their own defaults.
 */
@Composable
fun ClassInfo(
    title: String,
    type: String,
    location: String,
    coach: String,
    status: BookingAvailability,
    modifier: Modifier = Modifier,
    startTime: LocalDateTime? = null,
    showLocationWithDate: Boolean = false,
) {
    Column(
        modifier = modifier
    ) {
        Row {
            ClassLogo(type, status)
            // The title is uppercased and LabelBold limits it to one line.
            LabelBold(title.uppercase())
        }
        // When true, the label shows weekday, month, day and time, uppercased together with the
        // location; when false, only the time goes through a localized template.
        if (showLocationWithDate) {
            DateTimeLocationLabel(location, startTime)
        } else {
            TimeLocationLabel(location, startTime)
        }
        LabelNormal(coach)
    }
}

@Composable
private fun LabelNormal(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Text wraps to at most two lines.
    Text(
        text = text,
        modifier = modifier,
        color = Color.Gray,
        fontSize = 14.sp,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight(400),
        fontFamily = Fonts.regular,
        textAlign = TextAlign.Start,
        maxLines = 2
    )
}

@Composable
private fun LabelBold(
    text: String, modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        color = Color.Gray,
        fontSize = 16.sp,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight(500),
        fontFamily = Fonts.medium,
        textAlign = TextAlign.Start,
        maxLines = 1
    )
}

@Composable
private fun ClassLogo(classType: String, classStatus: BookingAvailability) {
    // Any of the three waitlist statuses selects the filled icon variant; every other status gets
    // the outline variant.
    val isOnWaitlist = classStatus in listOf(
        BookingAvailability.HasWaitlist,
        BookingAvailability.OnWaitlistKnownPosition,
        BookingAvailability.OnWaitlist
    )
    Image(
        painter = painterResource(id = iconForType(classType, highlighted = isOnWaitlist)),
        contentDescription = null,
        modifier = Modifier
            .padding(end = 5.dp)
            .size(18.dp)
    )
}

@Composable
private fun DateTimeLocationLabel(
    classLocation: String,
    startTime: LocalDateTime? = null,
    dateFormatPattern: String = "EEEE, MMMM d " + "'" + `$InternalALPlugin`.getStringCompose(
        R.string.core_text_at
    ) + "'" + " h:mm a",
) {
    // remember has no key, so the formatter is built once for this call site and reused on
    // recomposition.
    val formatter = remember { DateTimeFormatter.ofPattern(dateFormatPattern) }
    LabelNormal(
        if (startTime != null) {
            // The output is the formatted date and time, then " - " and the location, all
            // uppercased. The branch with no start time leaves the location's case unchanged.
            startTime.format(formatter).plus(" - ").plus(classLocation).uppercase()
        } else {
            classLocation
        }
    )
}

@Composable
private fun TimeLocationLabel(
    classLocation: String,
    startTime: LocalDateTime? = null,
) {
    // "hh" pads the hour, so 6:30 PM prints as "06:30 PM", unlike "h" in the dated label.
    val formatter = remember { DateTimeFormatter.ofPattern("hh:mm a") }
    LabelNormal(
        if (startTime != null) {
            // The template is filled positionally, with the time as the first argument and the
            // location as the second.
            `$InternalALPlugin`.getStringCompose(R.string.core_text_time_at_location).format(
                formatter.format(startTime),
                classLocation
            )
        } else {
            classLocation
        }
    )
}

/**
 * Matching is exact and case-sensitive; any other type, including an empty string, gets the
 * snowflake icon. For example, ("TREAD_50", highlighted = true) returns ic_filled_tread_50x50.
 */
fun iconForType(type: String, highlighted: Boolean = false): Int {
    return if (type == "STRENGTH_50") {
        if (highlighted) {
            R.drawable.ic_filled_pump_50x50
        } else {
            R.drawable.ic_challenge_pump_50x50
        }
    } else if (type == "TREAD_50") {
        if (highlighted) {
            R.drawable.ic_filled_tread_50x50
        } else {
            R.drawable.ic_challenge_tread_50x50
        }
    } else {
        if (highlighted) {
            R.drawable.ic_filled_snowflake_50x50
        } else {
            R.drawable.ic_challenge_snowflake_50x50
        }
    }
}
