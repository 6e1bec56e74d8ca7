/*
 * Draws one item of a lazy week list by turning the item index into a week start counted from
 * anchorDate and passing it to WeekRow, along with the shared selection, today and the startDate
 * to endDate limits.
 */
package calendar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDate

// 주간 리스트 아이템 콘텐츠
private class WeekItemContent(
    private val contentPadding: PaddingValues,
    private val today: LocalDate,
    private val days: List<LocalDate>,
    private val weekHeight: Float,
    private val onDateClick: (LocalDate) -> Unit,
    private val enabled: Boolean,
    private val selectedDate: LocalDate,
    private val startDate: LocalDate,
    private val endDate: LocalDate,
    private val anchorDate: LocalDate,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Index 3 gives anchorDate plus 21 days; remember has no keys, so the value is computed
        // once while this item stays composed.
        val weekStart = remember { anchorDate.plusDays(index * 7L) }
        // Clicks reach onDateClick only while enabled is true, and weekHeight is used as the row
        // width in dp.
        WeekRow(
            selectedDate = selectedDate,
            weekStartDate = weekStart,
            workouts = emptyList(),
            width = weekHeight.dp,
            onItemClick = { if (enabled) onDateClick(it) },
            modifier = Modifier.padding(contentPadding),
            today = today,
            minDate = startDate,
            maxDate = endDate,
        )
    }
}
