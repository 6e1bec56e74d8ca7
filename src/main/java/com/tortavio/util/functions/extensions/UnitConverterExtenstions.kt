/*
 * Chooses imperial or metric units from a locale's country and formats a pound weight as a short,
 * localized measure string in that system.
 */
package com.tortavio.util.functions.extensions

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit

import java.math.RoundingMode
import java.util.Locale

/**
 * Only these three ISO 3166 alpha-3 codes map to imperial, and any other code, including an empty
 * one, maps to metric.
 */
fun Locale.getUnitLocale(): UnitLocale {
    return when (this.getISO3Country().uppercase(Locale.getDefault())) {
        "LBR", "MMR", "USA" -> UnitLocale.IMPERIAL
        else -> UnitLocale.METRIC
    }
}

fun UnitLocale.formatWeight(weightLbs: Int?): String {
    // A null weight gives an empty string.
    return if (weightLbs == null) ""
    else {
        // pounds to kilograms, rounded up to a whole number
        val weight =
            if (this == UnitLocale.IMPERIAL) weightLbs else (weightLbs * 0.45359237).toBigDecimal()
                .setScale(0, RoundingMode.UP).toInt()
        val unit = if (this == UnitLocale.IMPERIAL) MeasureUnit.POUND else MeasureUnit.KILOGRAM
        MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.SHORT)
            .format(Measure(weight, unit))
    }
}
