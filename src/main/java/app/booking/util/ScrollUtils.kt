package app.booking.util

import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * True from the moment the user drags the list until it comes to rest, so a fling that follows the
 * drag still counts. Scrolls started from code never set it.
 */
@Composable
fun LazyListState.isUserScrolling(): State<Boolean> {
    val isDragged by interactionSource.collectIsDraggedAsState()
    val userScrolling = remember { mutableStateOf(false) }
    LaunchedEffect(isDragged, isScrollInProgress) {
        if (isDragged) {
            userScrolling.value = true
        } else if (!isScrollInProgress) {
            userScrolling.value = false
        }
    }
    return userScrolling
}
