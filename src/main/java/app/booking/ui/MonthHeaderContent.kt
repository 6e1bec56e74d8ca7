/*
 * Draws a full-width month header: a text button for onAction at the start, the month label in the
 * centre, and a throttled icon button for onNavigate at the end. Both button bodies come from
 * MonthHeaderSlots.
 */
package app.booking.ui

import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.tortavio.util.classes.throttle
import java.time.YearMonth

internal class MonthHeaderContent(
    private val onAction: () -> Unit,
    private val onNavigate: () -> Unit,
) {
    @Composable
    operator fun invoke(month: YearMonth) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // onAction is passed positionally as the onClick argument.
            TextButton(
                onAction,
                Modifier.align(Alignment.CenterStart),
                content = MonthHeaderSlots.actionContent,
            )
            CalendarMonthLabel(month)
            // Only the navigate button is debounced. onAction goes straight to TextButton, so every tap
            // on it fires.
            IconButton(
                throttle(onClick = { invokeAction(onNavigate) }),
                Modifier.align(Alignment.CenterEnd),
                content = MonthHeaderSlots.navigateContent,
            )
        }
    }

    /**
     * The throttled lambda calls this on each click that throttle lets through, and this then runs
     * the given action.
     */
    private fun invokeAction(action: () -> Unit) {
        action()
    }
}
