package calendar

import androidx.compose.ui.graphics.Color

/**
 * The colors a calendar day is drawn with. A null border color draws no outline.
 */
data class DayColors(
    val backgroundColor: Color,
    val contentColor: Color,
    val borderColor: Color? = null,
)
