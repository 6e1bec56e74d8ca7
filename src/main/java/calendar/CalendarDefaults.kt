package calendar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object CalendarDefaults {
    /** The size of one day, in dp. */
    const val dayHeight: Float = 40f
    val padding: PaddingValues = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
}
