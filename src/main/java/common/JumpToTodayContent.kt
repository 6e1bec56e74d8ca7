package common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable

/** The face of the jump-to-today button: an arrow back to today. */
val jumpToTodayContent: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.KeyboardArrowUp, contentDescription = null)
}
