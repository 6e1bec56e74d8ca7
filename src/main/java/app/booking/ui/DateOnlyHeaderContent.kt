/*
 * Renders the header row for a date-only booking list item and is handed to the lazy list as item
 * content. invoke forwards to DateOnlyHeader. DateOnlyHeader casts the captured item to read its
 * start time and builds a modifier from a test tag plus remembered semantics. It then calls
 * showDateTimeHeader with that time and a fixed true flag.
 */
package app.booking.ui

import G0.w_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.booking.state.BookingListItem

/**
 * Header row for a date-only item. item must be BookingListItem.DateOnlyItem, or the cast throws.
 */
internal class DateOnlyHeaderContent(
    private val item: BookingListItem,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    fun DateOnlyHeader(scope: LazyItemScope, itemIndex: Int, composer: Composer, `$changed`: Int) {
        // The body runs when the change bits may report a change or the composer is not skipping;
        // otherwise the whole group is skipped. The scope and itemIndex arguments are never read.
        if (`$changed` and 129 != 128 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1042311571,
                    `$changed`,
                    -1,
                    "com.example.features.booking.BookingItemList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BookingScreen.kt:458)"
                )
            }
            val time = (item as BookingListItem.DateOnlyItem).startTime
            val tagModifier = Modifier.testTag("BookingDateOnlyHeader")
            composer.startReplaceableGroup(-1402487537)
            var rememberedSemantics = composer.rememberedValue()
            // Composer.Empty means this slot holds nothing yet, so the semantics lambda is built
            // in the first composition and reused afterwards. It captures no arguments, so nothing
            // makes it stale.
            if (rememberedSemantics === Composer.Empty) {
                rememberedSemantics = { receiver: SemanticsPropertyReceiver ->
                    w_2.d0(receiver, "booking_content")
                }
                composer.updateRememberedValue(rememberedSemantics)
            }
            val semanticsProperties = rememberedSemantics as (SemanticsPropertyReceiver) -> Unit
            composer.endReplaceableGroup()
            val modifier = tagModifier.semantics(properties = semanticsProperties)
            // The second argument is always true here. In the time-item header the same argument
            // depends on the scroll position.
            showDateTimeHeader(time, true, modifier, false, composer, 3120, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        DateOnlyHeader(p1, p2, p3, p4)
    }
}
