/*
 * Renders one personal-stat row: an optional icon, a localized name, and a value text built from
 * the stat type, its measurement and the unit preference. onBind maps the type to a drawable and a
 * name string, then getValueText picks a formatting path. Distance and elevation types read the
 * length in miles, kilometers, feet or meters, and rower power uses a whole-number span.
 * Heart-zone totals and the remaining counts become plain numbers with no unit. Values with a unit
 * go through styleString, which shrinks, greys and italicises the unit after the number.
 */
package com.tortavio.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.R
import com.tortavio.data.local.PersonalStatsItemType
import com.tortavio.util.classes.Measurement
import com.tortavio.util.classes.MeasurementDimension
import com.tortavio.util.constants.NUMBER_FORMAT_NO_DECIMALS
import com.tortavio.util.constants.NUMBER_FORMAT_TWO_DECIMALS
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.util.functions.extensions.getColorCompat

import kotlin.math.ceil

class PersonalStatsItemViewHolder(view: View, val type: Int) : RecyclerView.ViewHolder(view) {
    companion object {
        /**
         * The unit text is drawn at 40% of the value's size.
         */
        private const val SPAN_PROPORTION = 0.4f
        /**
         * Zero flags are passed to every setSpan call.
         */
        private const val SPAN_FLAG_NONE = 0
    }

    /**
     * The icon is nullable so that layouts without an icon view still bind; every use of it goes
     * through safe calls.
     */
    private val icon: ImageView? = itemView.findViewById(R.id.icon)
    private val name: TextView = itemView.findViewById(R.id.name)
    private val amount: TextView = itemView.findViewById(R.id.value)

    fun onBind(
        item: PersonalStatsItemType,
        measurement: Measurement<out MeasurementDimension>?,
        unitPreference: UnitLocale
    ) {
        // A found drawable is shown; the other branch hides the icon with INVISIBLE, so the row
        // keeps its layout space.
        typeToSummaryIcon(item)?.let {
            icon?.visibility = View.VISIBLE
            icon?.setImageResource(it)
        } ?: run {
            icon?.visibility = View.INVISIBLE
        }
        name.text = `$InternalALPlugin`.getStringNoDefaultValue(itemView.context, typeToName(item))
        amount.text = getValueText(item, measurement, unitPreference)
    }

    @DrawableRes
    private fun typeToSummaryIcon(type: PersonalStatsItemType): Int? = when (type) {
        PersonalStatsItemType.CALORIES -> R.drawable.fire_orange
        PersonalStatsItemType.RUN_WALK_DISTANCE -> R.drawable.ic_orangemilesperformance
        PersonalStatsItemType.CYCLING_DISTANCE -> R.drawable.ic_cycling_distance
        PersonalStatsItemType.TREADMILL_DISTANCE -> R.drawable.ic_orangemilesperformance
        PersonalStatsItemType.TREADMILL_ELEVATION -> R.drawable.ic_avg_elevation
        PersonalStatsItemType.ROWER_DISTANCE -> R.drawable.ic_rower_distance
        PersonalStatsItemType.ROWER_WATT -> R.drawable.ic_rower_power
        PersonalStatsItemType.TOTAL_BLACK_ZONE -> R.drawable.ic_greyheartboi
        PersonalStatsItemType.TOTAL_GREEN_ZONE -> R.drawable.ic_greenheartboi
        PersonalStatsItemType.TOTAL_BLUE_ZONE -> R.drawable.ic_blueheartboi
        PersonalStatsItemType.TOTAL_ORANGE_ZONE -> R.drawable.ic_orangeheartboi
        PersonalStatsItemType.TOTAL_RED_ZONE -> R.drawable.ic_redheartboi
        PersonalStatsItemType.STEP_COUNT -> R.drawable.ic_orangestepperformance
        PersonalStatsItemType.TOTAL_CLASSES_ATTENDED_COUNT -> R.drawable.ic_allclasses
        PersonalStatsItemType.TOTAL_CALORIES_COUNT -> R.drawable.ic_allcalories
        PersonalStatsItemType.TOTAL_MINUTES_COUNT -> R.drawable.ic_allminutes
        PersonalStatsItemType.SPLAT_POINTS -> R.drawable.ic_splat_logo
    }

    /**
     * Types without a branch here, TOTAL_CALORIES_COUNT and TOTAL_MINUTES_COUNT, take
     * R.string.empty through the else branch; unlike typeToSummaryIcon, a new type would also
     * compile and land there.
     */
    private fun typeToName(type: PersonalStatsItemType): Int {
        return when (type) {
            PersonalStatsItemType.CALORIES -> R.string.calories
            PersonalStatsItemType.SPLAT_POINTS -> R.string.splat_points
            PersonalStatsItemType.RUN_WALK_DISTANCE -> R.string.run_walk_distance
            PersonalStatsItemType.CYCLING_DISTANCE -> R.string.cycling_distance
            PersonalStatsItemType.TREADMILL_DISTANCE -> R.string.treadmill_distance
            PersonalStatsItemType.TREADMILL_ELEVATION -> R.string.treadmill_elevation
            PersonalStatsItemType.ROWER_DISTANCE -> R.string.rower_distance
            PersonalStatsItemType.ROWER_WATT -> R.string.rower_watt
            PersonalStatsItemType.TOTAL_BLACK_ZONE -> R.string.total_grey_zone
            PersonalStatsItemType.TOTAL_GREEN_ZONE -> R.string.total_green_zone
            PersonalStatsItemType.TOTAL_BLUE_ZONE -> R.string.total_blue_zone
            PersonalStatsItemType.TOTAL_ORANGE_ZONE -> R.string.total_orange_zone
            PersonalStatsItemType.TOTAL_RED_ZONE -> R.string.total_red_zone
            PersonalStatsItemType.STEP_COUNT -> R.string.step_count
            PersonalStatsItemType.TOTAL_CLASSES_ATTENDED_COUNT -> R.string.all_attended_classes
            else -> R.string.empty
        }
    }

    private fun getValueText(
        item: PersonalStatsItemType,
        measurement: Measurement<out MeasurementDimension>?,
        unitPreference: UnitLocale
    ): CharSequence {
        // Distance and elevation types need a non-null Measurement.Length, because the cast throws
        // for null or for any other subtype; the other branches treat a null measurement as zero.
        return when (item) {
            PersonalStatsItemType.RUN_WALK_DISTANCE -> when (unitPreference) {
                // Imperial reads miles and metric reads kilometers, both formatted with two
                // decimals through getSpan.
                UnitLocale.IMPERIAL -> getSpan((measurement as Measurement.Length).miles, R.string.miles_abbreviation)
                UnitLocale.METRIC -> getSpan((measurement as Measurement.Length).kilometers, R.string.kilometers_abbreviation)
            }
            PersonalStatsItemType.CYCLING_DISTANCE -> when (unitPreference) {
                UnitLocale.IMPERIAL -> getSpan((measurement as Measurement.Length).miles, R.string.miles_abbreviation)
                UnitLocale.METRIC -> getSpan((measurement as Measurement.Length).kilometers, R.string.kilometers_abbreviation)
            }
            PersonalStatsItemType.TREADMILL_DISTANCE -> when (unitPreference) {
                UnitLocale.IMPERIAL -> getSpan((measurement as Measurement.Length).miles, R.string.miles_abbreviation)
                UnitLocale.METRIC -> getSpan((measurement as Measurement.Length).kilometers, R.string.kilometers_abbreviation)
            }
            // Elevation uses feet or meters instead of the long-distance units, paired with the
            // feet and meters strings.
            PersonalStatsItemType.TREADMILL_ELEVATION -> when (unitPreference) {
                UnitLocale.IMPERIAL -> getSpan((measurement as Measurement.Length).feet, R.string.feet)
                UnitLocale.METRIC -> getSpan((measurement as Measurement.Length).meters, R.string.meters)
            }
            PersonalStatsItemType.ROWER_DISTANCE -> when (unitPreference) {
                UnitLocale.IMPERIAL -> getSpan((measurement as Measurement.Length).miles, R.string.miles_abbreviation)
                UnitLocale.METRIC -> getSpan((measurement as Measurement.Length).kilometers, R.string.kilometers_abbreviation)
            }
            // Power is formatted as a whole number, and a null measurement shows 0 with the watts
            // unit.
            PersonalStatsItemType.ROWER_WATT -> getSpanNoDecimals(measurement?.value ?: 0.0, R.string.watts_abbreviation)
            PersonalStatsItemType.TOTAL_BLACK_ZONE, PersonalStatsItemType.TOTAL_GREEN_ZONE, PersonalStatsItemType.TOTAL_BLUE_ZONE,
            PersonalStatsItemType.TOTAL_ORANGE_ZONE, PersonalStatsItemType.TOTAL_RED_ZONE -> {
                // Zone totals divide the raw value by 60 before formatting, so 150 becomes 2.5 and
                // then goes through the no-decimals format. A null measurement shows "0" with no
                // unit or styling.
                measurement?.let { NUMBER_FORMAT_NO_DECIMALS.format(it.value.toFloat() / 60.0) } ?: "0"
            }
            else -> measurement?.let { NUMBER_FORMAT_NO_DECIMALS.format(it.value.toFloat()) } ?: "0"
        }
    }

    private fun getSpanWithPlural(value: Double, @PluralsRes plural: Int): SpannableStringBuilder {
        val valueString = NUMBER_FORMAT_TWO_DECIMALS.format(value)
        val valueStringNum = ceil(value).toInt()
        val valueUnit = `$InternalALPlugin`.getQuantityStringNoDefaultValue(itemView.context.resources, plural, valueStringNum)
        return styleString(valueString, valueUnit)
    }

    /**
     * Works like getSpan but uses the no-decimals formatter.
     */
    private fun getSpanNoDecimals(value: Double, @StringRes unitStringId: Int): SpannableStringBuilder {
        val valueString = NUMBER_FORMAT_NO_DECIMALS.format(value)
        val valueUnit = `$InternalALPlugin`.getStringNoDefaultValue(itemView.context, unitStringId)
        return styleString(valueString, valueUnit)
    }

    /**
     * Formats the value with two decimals, looks up the unit string, and passes both to
     * styleString.
     */
    private fun getSpan(value: Double, @StringRes unitStringId: Int): SpannableStringBuilder {
        val valueString = NUMBER_FORMAT_TWO_DECIMALS.format(value)
        val valueUnit = `$InternalALPlugin`.getStringNoDefaultValue(itemView.context, unitStringId)
        return styleString(valueString, valueUnit)
    }

    /**
     * The result is the value, then two spaces, then the unit. Despite its name, unitStartIndex is
     * the full text length, so each span runs from one past the value's end to the end of the
     * text. It covers the second space and the unit. Example: the value "12.50" (5 chars) with a
     * 2-char unit gives 9 chars, and the spans cover indices 6 to 9.
     */
    private fun styleString(valueString: String, valueUnit: String): SpannableStringBuilder {
        val spaceBetween = "  "
        val unitStartIndex = valueString.length + valueUnit.length + spaceBetween.length
        // The %s format only joins the three parts in order.
        return SpannableStringBuilder(String.format("%s%s%s", valueString, spaceBetween, valueUnit)).apply {
            // All three spans share the same range, so the size, colour and italics apply together
            // to the unit.
            setSpan(
                RelativeSizeSpan(
                    SPAN_PROPORTION
                ), valueString.length + 1, unitStartIndex, SPAN_FLAG_NONE
            )
            setSpan(
                ForegroundColorSpan(
                    itemView.context.getColorCompat(
                        R.color.dark_gray
                    )
                ), valueString.length + 1, unitStartIndex, SPAN_FLAG_NONE
            )
            setSpan(
                StyleSpan(Typeface.ITALIC), valueString.length + 1, unitStartIndex, SPAN_FLAG_NONE
            )
        }
    }
}
