/*
 * Renders one class row of a lazy booking list as a BookingClassCard and animates the row at
 * selectedIndex once scrolling has stopped. One derived Boolean drives two animations: a float
 * offset applied to both translation axes in a graphics layer, and the card's container colour.
 * Tapping the card sends the item id to onDetail. The card's book, cancel, waitlist and
 * leave-waitlist actions send it to onSelect, onRemove, onWaitlist and onRemove.
 */
package app.booking.ui

import app.booking.state.BookingListItem
import androidx.compose.foundation.clickable
import booking.components.BookingClassCard
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription

/**
 * All inputs are fixed vals, so a new selection, id set or callback only takes effect through a
 * new instance.
 */
internal class BookingClassItemContent(
    private val selectedIndex: Int?,
    private val item: BookingListItem,
    private val selectedIds: Set<String>,
    private val isChecked: (String) -> Boolean,
    private val sharableEnabled: Boolean,
    private val onSelect: (String) -> Unit,
    private val onDetail: (String) -> Unit,
    private val onRemove: (String) -> Unit,
    private val onWaitlist: (String) -> Unit,
    private val index: Int,
    private val state: LazyListState,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // Keyed on selectedIndex and index, so a new selection or row position rebuilds the derived
        // state. The state.isScrollInProgress read inside is tracked and re-evaluated by itself.
        val animateBooking =
            remember(selectedIndex, index) {
                // derivedStateOf notifies readers only when the Boolean flips, not on every change
                // to the scroll state.
                derivedStateOf {
                    shouldAnimateOffset(index, selectedIndex, state)
                }
            }
        // Example: row 4 with selectedIndex 4 and no scroll running targets 10, and any other row
        // targets 0. repeatable(3, tween(250)) restarts the 250 ms run three times by default, so
        // each change takes about 750 ms and settles on the target.
        val offsetAnimation =
            animateFloatAsState(
                targetValue = if (readBooleanState(animateBooking)) 10F else 0F,
                animationSpec = repeatable(3, tween(250)),
                label = "offsetAnimation",
            )
        val cardColor =
            animateColorAsState(
                targetValue =
                    if (readBooleanState(animateBooking)) {
                        // This is the selected tint; unlike the offset, the colour changes once
                        // over 800 ms.
                        Color(0xFFD74C30)
                    } else {
                        Color.White
                    },
                animationSpec = tween(800),
                label = "cardColor",
            )

        // This cast throws ClassCastException for any other BookingListItem subtype, so this content
        // must only be given class items.
        val classItem = item as BookingListItem.ClassItem
        val classTitle = classItem.title
        val coachName = classItem.coachName
        val coachImageUrl = classItem.coachImage
        val roomName = classItem.location
        val bookingStatus = classItem.bookingStatus
        val peopleOnWaitlist = classItem.peopleOnWaitlist
        // animateItem needs LazyItemScope as its receiver, hence the with block; the test tag and
        // semantics are chained on its result.
        val itemModifier =
            with(lazyItemScope) {
                Modifier
                    .graphicsLayer {
                        // Reading the offset inside the layer block means the animation updates
                        // only the layer, without recomposing the card.
                        applyOffsetLayer(offsetAnimation, this)
                    }.animateItem()
            }.testTag("BookingClassCard")
                .semantics {
                    // Every row gets this same fixed description, whatever its item.
                    contentDescription = "booking_content"
                }
        // The card counts as selected when its id is in selectedIds or isChecked says so.
        BookingClassCard(
            title = classTitle,
            coach = coachName,
            coachImage = coachImageUrl,
            location = roomName,
            type = classItem.classType,
            status = bookingStatus,
            waitlistPosition = peopleOnWaitlist,
            modifier = itemModifier.clickable { onDetail(classItem.id) },
            isSelected = selectedIds.contains(classItem.id) || isChecked(classItem.id),
            containerColor = readColorState(cardColor),
            onBook = { onSelect(classItem.id) },
            onCancel = { onRemove(classItem.id) },
            onWaitlist = { onWaitlist(classItem.id) },
            onLeaveWaitlist = { onRemove(classItem.id) },
        )
    }

    private fun applyOffsetLayer(
        offset: State<Float>,
        scope: GraphicsLayerScope,
    ) {
        // Both axes take the same value, so 10 moves the card 10 px right and 10 px down.
        scope.translationX = readFloatState(offset)
        scope.translationY = readFloatState(offset)
    }

    /**
     * True only for the row at selectedIndex, and only while state.isScrollInProgress reads false. A null
     * selection never animates.
     */
    private fun shouldAnimateOffset(
        index: Int,
        selectedIndex: Int?,
        state: LazyListState,
    ): Boolean = selectedIndex != null && index == selectedIndex && !state.isScrollInProgress

    /**
     * These helpers only unwrap State; where they are called decides which scope re-runs on a
     * change.
     */
    private fun readBooleanState(state: State<Boolean>): Boolean = state.value

    private fun readFloatState(state: State<Float>): Float = state.value

    private fun readColorState(state: State<Color>): Color = state.value
}
