package com.tortavio.features.push30

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.time.LocalDate

// Cell content of the calendar grid: a date circle as wide as the cell.
internal fun dateCircleContent(
    currentDate: LocalDate,
    dateState: CircleState,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    DateCircle(
        currentDate.dayOfMonth,
        dateState,
        Modifier.size(maxWidth),
    )
}
