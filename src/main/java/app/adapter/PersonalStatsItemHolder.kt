/*
 * Renders one personal-stats row: bindItem sets the icon, the translated label and a formatted
 * value for a PersonalStatsItemType. formatMeasurement chooses the number format and unit from the
 * type and the unit preference. Distance, elevation and watt values go through buildValueLabel,
 * which shrinks, greys and italicises the unit after the number, while zone totals and other types
 * become plain numbers. Labels come from getLabelRes, and icons come from getIconRes, which maps
 * by enum ordinal.
 */
package app.adapter

import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.util.functions.extensions.getColorCompat
import com.tortavio.util.constants.NUMBER_FORMAT_TWO_DECIMALS
import com.tortavio.util.constants.NUMBER_FORMAT_NO_DECIMALS

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.data.local.PersonalStatsItemType
import com.tortavio.util.classes.Measurement
import sydalio.sdk.Translations

class PersonalStatsItemHolder(
    view: View,
    private val viewType: Int
) : RecyclerView.ViewHolder(view) {

    companion object

    /**
     * Nullable because findViewById returns null when the layout has no personal_stats_icon; every
     * use goes through safe calls.
     */
    private val icon: ImageView? = itemView.findViewById(R.id.personal_stats_icon)
    private val label: TextView = itemView.findViewById(R.id.personal_stats_label)
    private val value: TextView = itemView.findViewById(R.id.personal_stats_value)

    /**
     * Primary values use NUMBER_FORMAT_TWO_DECIMALS, secondary ones NUMBER_FORMAT_NO_DECIMALS; both append the
     * unit through buildValueLabel.
     */
    private fun formatPrimaryValue(value: Double, unitResId: Int): SpannableStringBuilder {
        val subValStr = NUMBER_FORMAT_TWO_DECIMALS.format(value)
        val subTitleStr = Translations.translateObject(itemView.context, unitResId)
        return buildValueLabel(subValStr, subTitleStr)
    }

    private fun formatSecondaryValue(value: Double, unitResId: Int): SpannableStringBuilder {
        val subValStr = NUMBER_FORMAT_NO_DECIMALS.format(value)
        val subTitleStr = Translations.translateObject(itemView.context, unitResId)
        return buildValueLabel(subValStr, subTitleStr)
    }

    private fun formatMeasurement(type: PersonalStatsItemType, measurement: Measurement<*>?, unitPreference: UnitLocale): CharSequence {
        return when(type) {
            // These three distance types, like ROWER_DISTANCE below, require a non-null
            // Measurement.Length, and any other value fails the cast. Imperial shows miles and
            // metric shows kilometres, both with two decimals.
            PersonalStatsItemType.RUN_WALK_DISTANCE, PersonalStatsItemType.CYCLING_DISTANCE, PersonalStatsItemType.TREADMILL_DISTANCE -> {
                when(unitPreference) {
                    UnitLocale.IMPERIAL -> formatPrimaryValue((measurement as Measurement.Length).miles, R.string.word_miles)
                    UnitLocale.METRIC -> formatPrimaryValue((measurement as Measurement.Length).kilometers, R.string.word_km)
                }
            }
            // Elevation uses feet or meters rather than miles or kilometres, still with two
            // decimals.
            PersonalStatsItemType.TREADMILL_ELEVATION -> when(unitPreference) {
                UnitLocale.IMPERIAL -> formatPrimaryValue((measurement as Measurement.Length).feet, R.string.word_feet)
                UnitLocale.METRIC -> formatPrimaryValue((measurement as Measurement.Length).meters, R.string.unit_measurement_meter)
            }
            PersonalStatsItemType.ROWER_DISTANCE -> when(unitPreference) {
                UnitLocale.IMPERIAL -> formatPrimaryValue((measurement as Measurement.Length).miles, R.string.word_miles)
                UnitLocale.METRIC -> formatPrimaryValue((measurement as Measurement.Length).kilometers, R.string.word_km)
            }
            // Watts use no decimals and show 0 when the measurement or its value is null, unlike
            // the Length branches, which cast.
            PersonalStatsItemType.ROWER_WATT -> formatSecondaryValue(measurement?.value ?: 0.0, R.string.word_watts)

            PersonalStatsItemType.TOTAL_BLACK_ZONE,
            PersonalStatsItemType.TOTAL_GREEN_ZONE,
            PersonalStatsItemType.TOTAL_BLUE_ZONE,
            PersonalStatsItemType.TOTAL_ORANGE_ZONE,
            PersonalStatsItemType.TOTAL_RED_ZONE -> {
                // Zone totals divide the stored value by 60 and add no unit suffix. For example, a
                // value of 150 becomes 2.5 before NUMBER_FORMAT_NO_DECIMALS formats it, and a null
                // measurement shows "0".
                measurement?.value?.toFloat()?.let { floatMinutes ->
                    NUMBER_FORMAT_NO_DECIMALS.format(floatMinutes / 60.0)
                } ?: "0"
            }

            else -> {
                // Every other type, such as CALORIES or STEP_COUNT, shows the raw value with no
                // decimals and no unit, or "0" when it is absent.
                measurement?.value?.toFloat()?.let { NUMBER_FORMAT_NO_DECIMALS.format(it) } ?: "0"
            }
        }
    }

    private fun buildValueLabel(subValStr: String, subTitleStr: String): SpannableStringBuilder {

        // The styled span starts one character after the number, at the second of the two joining
        // spaces, and runs to the end.
        val subValCount = subValStr.count()
        val prefixCount = subValCount + 1
        // Example: "3.25" and "miles" give "3.25  miles" of length 11. prefixCount is 5, so
        // indices 5 to 11 (the space and "miles") are styled, while "3.25" and one space keep the
        // normal look.
        val combinedStr = "$subValStr  $subTitleStr"
        val end = combinedStr.count()

        val ssb = SpannableStringBuilder(combinedStr)
        // The unit part is drawn at 40% of the surrounding text size, then coloured
        // textColorSecondary and set italic.
        ssb.setSpan(RelativeSizeSpan(.4f), prefixCount, end, 0)
        val color = itemView.context.getColorCompat(R.color.textColorSecondary)
        ssb.setSpan(ForegroundColorSpan(color), prefixCount, end, 0)
        ssb.setSpan(
            StyleSpan(Typeface.ITALIC),
            prefixCount,
            end,
            0
        )
        return ssb
    }

    fun bindItem(item: PersonalStatsItemType, measurement: Measurement<*>?, unitPreference: UnitLocale) {

        // A non-null drawable shows the icon; the INVISIBLE fallback hides it but still reserves
        // its layout space.
        getIconRes(item)?.let {
            icon?.visibility = View.VISIBLE
            icon?.setImageResource(it)
        } ?: run {
            icon?.visibility = View.INVISIBLE
        }
        val labelID = getLabelRes(item)
        label.text = Translations.translateObject(itemView.context, labelID)
        value.text = formatMeasurement(item, measurement, unitPreference)
    }

    /**
     * Any type not listed here gets R.string.empty_value rather than an error, unlike getIconRes,
     * which throws for unmapped ordinals.
     */
    @StringRes
    fun getLabelRes(type: PersonalStatsItemType): Int = when (type) {
        PersonalStatsItemType.CALORIES -> R.string.word_calories
        PersonalStatsItemType.SPLAT_POINTS -> R.string.word_splatpoints
        PersonalStatsItemType.RUN_WALK_DISTANCE -> R.string.run_walk_distance
        PersonalStatsItemType.CYCLING_DISTANCE -> R.string.cycling_distance
        PersonalStatsItemType.TREADMILL_DISTANCE -> R.string.treadmill_distance
        PersonalStatsItemType.TREADMILL_ELEVATION -> R.string.treadmill_elevation
        PersonalStatsItemType.ROWER_DISTANCE -> R.string.rower_distance
        PersonalStatsItemType.ROWER_WATT -> R.string.rower_watt
        PersonalStatsItemType.TOTAL_BLACK_ZONE -> R.string.black_zone
        PersonalStatsItemType.TOTAL_GREEN_ZONE -> R.string.green_zone
        PersonalStatsItemType.TOTAL_BLUE_ZONE -> R.string.blue_zone
        PersonalStatsItemType.TOTAL_ORANGE_ZONE -> R.string.orange_zone
        PersonalStatsItemType.TOTAL_RED_ZONE -> R.string.red_zone
        PersonalStatsItemType.STEP_COUNT -> R.string.step_count
        PersonalStatsItemType.TOTAL_CLASSES_ATTENDED_COUNT -> R.string.classes_attended_prompt
        else -> R.string.empty_value
    }

    // Icons are looked up by the ordinal of the stats type
    @DrawableRes
    fun getIconRes(type: PersonalStatsItemType): Int? = when (type.ordinal) {
        // The mapping depends on PersonalStatsItemType's declaration order. Inserting or
        // reordering constants changes which drawable each type shows, and an ordinal above 16
        // throws NoWhenBranchMatchedException, which propagates out of bindItem.
        0 -> R.drawable.ic_calories
        1 -> R.drawable.ic_splat_point_gold
        2 -> R.drawable.ic_workout_summary_distance
        3 -> R.drawable.ic_stats_cycling_distance
        4 -> R.drawable.ic_workout_summary_distance
        5 -> R.drawable.ic_stats_treadmill_elevation
        6 -> R.drawable.ic_stats_rower_distance
        7 -> R.drawable.ic_stats_rower_watt
        8 -> R.drawable.ic_stats_black_zone
        9 -> R.drawable.ic_stats_green_zone
        10 -> R.drawable.ic_stats_blue_zone
        11 -> R.drawable.ic_workout_summary_heart
        12 -> R.drawable.ic_stats_red_zone
        13 -> R.drawable.ic_steps
        14 -> R.drawable.ic_stats_classes_attended
        15 -> R.drawable.ic_stats_total_calories
        16 -> R.drawable.ic_stats_total_minutes
        else -> throw NoWhenBranchMatchedException()
    }
}
