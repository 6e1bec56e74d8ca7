/*
 * Renders the today chip of the time picker as a composable lambda that takes no item scope. The
 * chip shows the button_today string in upper case. It is marked selected, with Color.j text,
 * exactly when the times list is empty, and uses the fixed colour value otherwise. Clicks go
 * straight to the captured onClick.
 */
package app.booking.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortavio.R
import com.tortavio.ui.theme.klavikaFontFamily
import java.time.LocalTime
import java.util.Locale

internal class TimePickerContent(
    private val times: List<LocalTime>,
    private val onClick: () -> Unit,
) : (Composer, Int) -> Unit {

    fun Content(composer: Composer, `$changed`: Int) {
        // The body is skipped only when the change bits report no change and the composer allows
        // skipping.
        if (`$changed` and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(547494418, `$changed`, -1, "com.example.features.booking.TimePicker.<anonymous>.<anonymous>.<anonymous> (BookingScreen.kt:568)")
            }
            composer.startReplaceableGroup(1952891307)
            val invalid = composer.changed(times)
            var remembered = composer.rememberedValue()
            // The emptiness check is recomputed only when times changes. Example: an empty list
            // gives true, and a list holding one time gives false.
            if (invalid || remembered === Composer.Empty) {
                remembered = times.isEmpty()
                composer.updateRememberedValue(remembered)
            }
            val isEmpty = remembered as Boolean
            composer.endReplaceableGroup()
            // Locale.ROOT keeps the upper-casing independent of the device locale, so the same
            // letters map the same way on every device.
            val text = stringResource(R.string.button_today, composer, 6).toUpperCase(Locale.ROOT)
            val modifier = Modifier.padding(start = 16.dp, top = 9.dp, end = 10.dp, bottom = 9.dp)
            val textStyle = composer.consume(LocalTextStyle).copy(
                color = if (isEmpty) {
                    Color.j
                } else Color(4283257430L),
                fontSize = 20.sp,
                fontWeight = FontWeight.e,
                fontFamily = klavikaFontFamily(),
                lineHeight = 24.sp
            )
            // isEmpty goes in the selection position, the same place where TimeItemContent passes
            // its hour selection. The chip therefore looks selected when no times are chosen.
            showTimeChip(
                text,
                isEmpty,
                modifier,
                textStyle,
                onClick,
                composer,
                0,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        Content(p1, p2)
    }
}
