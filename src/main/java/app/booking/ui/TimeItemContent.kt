/*
 * Renders one time chip per index of a lazy items list, taking the time from the captured times
 * list. For each index it remembers whether the time's hour is in selectedHours and colours the
 * label accordingly. It also remembers an HourSelectAction, so clicking the chip reports the hour
 * through onHourSelected. A 12 dp spacer follows every chip. Selection is by hour, so all times
 * that share an hour show as selected together.
 */
package app.booking.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortavio.ui.theme.klavikaFontFamily
import java.time.LocalTime

class TimeItemContent(
    private val times: List<LocalTime>,
    private val selectedHours: List<Int>,
    private val onHourSelected: (Int) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        arg1: LazyItemScope,
        arg2: Int,
        arg3: Composer,
        arg4: Int
    ) {
        Item(
            scope = arg1,
            index = arg2,
            composer = arg3,
            `$changed` = arg4,
        )
    }

    fun Item(scope: LazyItemScope, index: Int, composer: Composer, `$changed`: Int) {
        // $dirty merges the caller's change bits with the composer's own comparison of scope and
        // index, for whichever of them the caller left undetermined. This way the skip check sees
        // whether either one changed.
        var `$dirty` = `$changed`
        if (`$changed` and 6 == 0) {
            `$dirty` = `$dirty` or (if (composer.changed(scope)) 4 else 2)
        }
        if (`$changed` and 48 == 0) {
            `$dirty` = `$dirty` or (if (composer.changed(index)) 32 else 16)
        }
        // shouldExecute uses the merged bits to decide whether to run the body or skip to the end
        // of the group.
        if (composer.shouldExecute(`$dirty` and 147 != 146, `$dirty` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    `$dirty`,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // index comes from the lazy list and must be within times, or this throws.
            val time = times[index]
            composer.startReplaceableGroup(-1631965723)
            composer.startReplaceableGroup(1748471025)
            val selectionChanged = composer.changed(selectedHours)
            var rememberedSelection = composer.rememberedValue()
            // The selection is recomputed only when selectedHours changes. Example: with
            // selectedHours [9, 14], a time of 14:30 gives true and 15:00 gives false.
            if (selectionChanged || rememberedSelection === Composer.Empty) {
                rememberedSelection = selectedHours.contains(time.hour)
                composer.updateRememberedValue(rememberedSelection)
            }
            val isSelected = rememberedSelection as Boolean
            composer.endReplaceableGroup()
            val text = getTimeLabel(time, composer, 0)

            val modifier = Modifier.padding(vertical = 9.dp)
            // Starts from the ambient LocalTextStyle and overrides size, weight, font family,
            // colour and line height. The colour is Color.j when the chip is selected and the
            // fixed colour value otherwise.
            val textStyle = composer.consume(LocalTextStyle).copy(
                fontSize = 18.sp,
                fontWeight = FontWeight.e,
                fontFamily = klavikaFontFamily(),
                color = if (isSelected) {
                    Color.j
                } else {
                    Color(4283257430L)
                },
                lineHeight = 20.sp,
            )
            composer.startReplaceableGroup(1748492942)
            // Keyed on both the callback and the time, so a new HourSelectAction is made when
            // either changes. Otherwise the same instance is reused across recompositions.
            val actionChanged = composer.changed(onHourSelected) or composer.changed(time)
            var rememberedAction = composer.rememberedValue()
            if (actionChanged || rememberedAction === Composer.Empty) {
                rememberedAction = HourSelectAction(onHourSelected, time)
                composer.updateRememberedValue(rememberedAction)
            }
            val onClick = rememberedAction as () -> Unit
            composer.endReplaceableGroup()
            showTimeChip(
                text,
                isSelected,
                modifier,
                textStyle,
                onClick,
                composer,
                384,
                0
            )
            // The spacer is emitted after every chip, including the last one in the list.
            Spacer(Modifier.height(12.dp), composer, 6)
            // Closes the outer group opened before the selection group; groups must be closed in
            // the reverse order they were opened.
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
