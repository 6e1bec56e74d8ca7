/*
 * Draws the Marathon distance-to-date value with its unit label. The first overload is a wrapper
 * that fixes the format to one decimal at most and forwards to the stacked layout. The second
 * overload stacks the unit above or below the value. The third overload puts them side by side
 * with up to two decimals. All three choose the unit string through unitTextId and tag the number
 * "distanceValue".
 */
package app.marathon.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.R
import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.ui.components.RelativeText
import com.tortavio.util.functions.extensions.UnitLocale
import java.text.DecimalFormat

/**
 * The distance run so far, one decimal at most, with its unit ("miles/kms to date") above it.
 */
@Composable
fun MarathonDistanceCard(
    distance: Float,
    unitSystem: UnitLocale,
    unitAbove: Boolean,
    modifier: Modifier,
    distanceStyle: TextStyle,
    unitStyle: TextStyle,
) {
    // With "0.#", 12.0 shows as "12" and 12.36 shows as "12.4". A new DecimalFormat is built on
    // each call.
    MarathonDistanceCard2025(distance, unitSystem, unitAbove, modifier, distanceStyle, unitStyle, DecimalFormat("0.#"))
}

/**
 * The distance in decimalFormat with its unit stacked above or below it, centred in the card.
 */
@Composable
fun MarathonDistanceCard2025(
    distance: Float,
    unitSystem: UnitLocale,
    unitAbove: Boolean,
    modifier: Modifier,
    valueStyle: TextStyle,
    unitStyle: TextStyle,
    decimalFormat: DecimalFormat,
) {
    // DecimalFormat compares by its settings, so a fresh but equal format from the wrapper does
    // not reformat.
    val value = remember(distance, decimalFormat) { decimalFormat.format(distance) }
    val unit = `$InternalALPlugin`.getStringCompose(unitTextId(unitSystem))
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Exactly one of this line and the mirrored line below runs, which places the unit
            // above or below the number.
            if (unitAbove) RelativeText(text = unit, modifier = Modifier.padding(horizontal = 24.dp), style = unitStyle)
            RelativeText(text = value, modifier = Modifier.padding(horizontal = 12.dp).testTag("distanceValue"), style = valueStyle)
            if (!unitAbove) RelativeText(text = unit, modifier = Modifier.padding(horizontal = 24.dp), style = unitStyle)
        }
    }
}

/**
 * The distance (two decimals at most) and its unit side by side.
 */
@Composable
fun MarathonDistanceCard2025(
    modifier: Modifier,
    distance: Float,
    unitSystem: UnitLocale,
    valueStyle: TextStyle,
    unitStyle: TextStyle,
) {
    // With "0.##", 5.0 shows as "5" and 5.678 shows as "5.68". The symbols follow the default
    // locale.
    val value = remember(distance) { DecimalFormat("0.##").format(distance) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RelativeText(text = value, modifier = Modifier.testTag("distanceValue"), style = valueStyle)
        Spacer(Modifier.width(8.dp))
        // maxLines 2 lets a long unit label wrap beside the number instead of widening the row.
        RelativeText(text = `$InternalALPlugin`.getStringCompose(unitTextId(unitSystem)), maxLines = 2, style = unitStyle)
    }
}

/**
 * Only IMPERIAL gives miles; every other UnitLocale value gets kilometres.
 */
private fun unitTextId(unitSystem: UnitLocale): Int =
    if (unitSystem == UnitLocale.IMPERIAL) R.string.mm_miles_to_date else R.string.mm_kms_to_date
