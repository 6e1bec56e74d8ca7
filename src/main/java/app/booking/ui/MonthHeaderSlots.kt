/*
 * Builds the booking calendar's month header parts. The close and down-arrow icons are kept as
 * composable lambdas that callers pass into the header's buttons, and a bold label shows the
 * month.
 */
package app.booking.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** The fixed contents of the month header's two buttons. */
internal object MonthHeaderSlots {
    /**
     * Each slot is a val, so every caller gets the same lambda instance. A null contentDescription
     * marks the icon as decorative for accessibility.
     */
    val actionContent: @Composable RowScope.() -> Unit = { Icon(Icons.Default.Close, contentDescription = null) }
    val navigateContent: @Composable () -> Unit = { Icon(Icons.Default.KeyboardArrowDown, contentDescription = null) }
}

/** The month and year, for example "MARCH 2025". */
@Composable
internal fun CalendarMonthLabel(month: YearMonth) {
    // This is formatted again only when the month changes. The month name comes from the default
    // locale.
    val text = remember(month) { month.format(DateTimeFormatter.ofPattern("MMMM yyyy")).uppercase() }
    Text(text = text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
}
