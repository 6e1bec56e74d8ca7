package app.push30.components

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.theme.ComponentStyles
import java.time.LocalDate
import java.time.ZoneId

@Composable
fun Push30DateText(startDay: LocalDate, endDate: LocalDate? = null, checkIfSameMOnth: Boolean = false, uppercase: Boolean = true, textColor: Color = MaterialTheme.colorScheme.onErrorContainer) {
    val context = LocalContext.current
    // Without an end date, the range ends on the last day of the start month
    val refinedEndDate = if (endDate == null) {
        // Example: startDay 2024-02-10 with no end date gives a length of 29 for a leap-year
        // February, so the range ends on 2024-02-29.
        val maxDay = startDay.month.length(startDay.isLeapYear)
        startDay.withDayOfMonth(maxDay)
    } else {
        endDate
    }
    val textDate = if (checkIfSameMOnth) {
        // Each branch is keyed on context and both dates, so the string is rebuilt only when one
        // of them changes. Uppercasing runs after remember, on every recomposition.
        remember(context, startDay, refinedEndDate) { formatDateRange(context, startDay, refinedEndDate) }
    } else {
        remember(context, startDay, refinedEndDate) {
            DateUtils.formatDateRange(
                context,
                startDay.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                refinedEndDate
                    .atStartOfDay(ZoneId.systemDefault())
                    .run {
                        // Extend it to the end of the day
                        this.plusHours(23)
                    }
                    .toInstant()
                    .toEpochMilli(),
                DateUtils.FORMAT_SHOW_YEAR,
            )
        }
    }.let { if (uppercase) it.uppercase() else it }

    Text(
        modifier = Modifier.testTag("dateString"),
        text = textDate,
        style = MaterialTheme.typography.bodyLarge.copy(color = textColor, fontFamily = ComponentStyles.primaryButtonStyle),
    )
}

// Formats the start date without a year and the end date with a year, joined by " - "
fun formatDateRange(
    context: Context,
    startDate: LocalDate,
    endDate: LocalDate,
): String {
    // FORMAT_NO_YEAR hides the year even when it differs from the end date's year.
    val startDateWithMonth =
        DateUtils.formatDateTime(
            context,
            startDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_SHOW_DATE,
        )
    val endDateWithMonth =
        DateUtils.formatDateTime(
            context,
            // Extend it to the end of the day
            endDate.atStartOfDay(ZoneId.systemDefault()).plusHours(23).toInstant().toEpochMilli(),
            DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE,
        )
    return "$startDateWithMonth - $endDateWithMonth"
}
