/*
 * Renders the header row for a time item in the booking list and is handed to the lazy list as
 * item content. DateTimeHeader casts the captured resource and item. It keeps a remembered derived
 * state that becomes true once the list's first visible index reaches this header's index. The
 * header is then shown with a flag that is true when the item asks to show its date or that state
 * is true. Because the state is derived, this composition is only invalidated when the pinned
 * result flips, not on every scroll step.
 */
package app.booking.ui

import G0.w_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.booking.state.BookingListItem
import com.tortavio.data.Resource

/**
 * Header row for a time item. item must be BookingListItem.TimeItem and resource must be
 * Resource.Success, or the casts throw.
 */
internal class DateTimeHeaderContent(
    private val resource: Resource,
    private val item: BookingListItem,
    private val index: Int,
    private val listState: LazyListState,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    fun DateTimeHeader(scope: LazyItemScope, itemIndex: Int, composer: Composer, `$changed`: Int) {
        if (`$changed` and 129 != 128 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    749050602,
                    `$changed`,
                    -1,
                    "com.example.features.booking.BookingItemList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BookingScreen.kt:447)"
                )
            }
            // The cast result is used only as the key for the remembered state below. A resource
            // that is not Resource.Success throws ClassCastException here, before anything is
            // drawn.
            val success = resource as Resource.Success
            composer.startReplaceableGroup(-1402520172)
            val successChanged = composer.changed(success)
            var rememberedPinned = composer.rememberedValue()
            // A new derived state is created when the success object changes or the slot is empty.
            // Example: with index 5, a first visible index of 3 gives false; after scrolling to 5
            // or beyond it gives true.
            if (successChanged || rememberedPinned === Composer.Empty) {
                // The header counts as reached once the list has scrolled to or past it.
                rememberedPinned = derivedStateOf { index <= listState.firstVisibleItemIndex }
                composer.updateRememberedValue(rememberedPinned)
            }
            val isPinned = rememberedPinned as State<Boolean>
            composer.endReplaceableGroup()
            val time = (item as BookingListItem.TimeItem).startTime
            // showDate forces the flag on; otherwise the flag follows isPinned. Reading
            // isPinned.value subscribes this composition to the derived state.
            val isScroll = (item as BookingListItem.TimeItem).showDate || isPinned.value
            val modifier = Modifier.testTag("BookingDateTimeHeader")
            composer.startReplaceableGroup(-1402506001)
            var rememberedSemantics = composer.rememberedValue()
            if (rememberedSemantics === Composer.Empty) {
                rememberedSemantics = { receiver: SemanticsPropertyReceiver ->
                    w_2.d0(receiver, "booking_content")
                }
                composer.updateRememberedValue(rememberedSemantics)
            }
            val semanticsProperties = rememberedSemantics as (SemanticsPropertyReceiver) -> Unit
            composer.endReplaceableGroup()
            // The semantics are added after the test tag, so the header carries both the tag and
            // the remembered semantics lambda.
            showDateTimeHeader(time, isScroll, modifier.semantics(properties = semanticsProperties), false, composer, 0, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        DateTimeHeader(p1, p2, p3, p4)
    }
}
