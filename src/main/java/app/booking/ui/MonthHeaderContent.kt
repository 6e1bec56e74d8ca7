package app.booking.ui

import J.b0_2
import J.i_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.tortavio.util.classes.debounced
import java.time.YearMonth

internal class MonthHeaderContent(
    private val onAction: () -> Unit,
    private val onNavigate: () -> Unit,
) {
    @Composable
    operator fun invoke(month: YearMonth) {
        // The label uses the Box's content alignment. Each button overrides it with its own align
        // modifier.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Companion.e(),
        ) {
            i_2.d(
                onAction,
                Modifier.align(Alignment.Companion.h()),
                content = MonthHeaderSlots.actionContent,
            )
            CalendarMonthLabel(month)
            // Only the navigate button is debounced. onAction goes straight to i_2.d, so every tap
            // on it fires.
            b0_2.a(
                debounced(onClick = { invokeAction(onNavigate) }),
                Modifier.align(Alignment.Companion.f()),
                content = MonthHeaderSlots.navigateContent,
            )
        }
    }

    private fun invokeAction(action: () -> Unit) {
        action()
    }
}
