/*
 * Shows a workout summary row for distance: the type's icon, the distance in miles or kilometres,
 * and the matching unit label. onBind formats with doubleFormatStr using two places and CEILING
 * rounding, and it blanks both texts for anything but a Measurement.Length. showDashesIfEmpty
 * formats through NUMBER_FORMAT_TWO_DECIMALS and shows "--" instead, and it always sets the unit
 * label.
 */
package com.tortavio.adapter

import androidx.recyclerview.widget.RecyclerView

import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.R
import com.tortavio.data.local.WorkoutSummaryItemType
import com.tortavio.databinding.ItemPerformanceSummaryBinding
import com.tortavio.util.classes.Measurement
import com.tortavio.util.classes.MeasurementDimension
import com.tortavio.util.constants.NUMBER_FORMAT_TWO_DECIMALS
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.util.functions.extensions.doubleFormatStr

import java.math.RoundingMode

class WorkoutSummaryDistanceItemViewHolder(
    val binding: ItemPerformanceSummaryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(measurement: Measurement<out MeasurementDimension>?, unitPreference: UnitLocale, type: WorkoutSummaryItemType) {
        binding.icon.setImageResource(typeToSummaryIcon(type))
        // A null or non-Length measurement clears value and name, so a recycled view does not
        // keep its previous text.
        if (measurement is Measurement.Length) {
            when (unitPreference) {
                UnitLocale.IMPERIAL -> {
                    // Unlike the speed holder, this holder shows distance labels as stored,
                    // without title-casing.
                    binding.value.text = measurement.miles.doubleFormatStr(2, RoundingMode.CEILING)
                    binding.name.text = `$InternalALPlugin`.getStringNoDefaultValue(itemView.context, R.string.miles_label)
                }
                UnitLocale.METRIC -> {
                    binding.value.text = measurement.kilometers.doubleFormatStr(2, RoundingMode.CEILING)
                    binding.name.text = `$InternalALPlugin`.getStringNoDefaultValue(itemView.context, R.string.kilometers_label)
                }
            }
        } else {
            binding.value.text = ""
            binding.name.text = ""
        }
    }

    /**
     * The icon is never touched here, so it keeps what the last onBind set. The label is set in
     * both branches, even when the value falls back to dashes.
     */
    fun showDashesIfEmpty(unitPreference: UnitLocale, measurement: Measurement<out MeasurementDimension>?) {
        when (unitPreference) {
            UnitLocale.IMPERIAL -> {
                // A null measurement, or one that is not a Length, makes the as? cast yield null,
                // so the chain ends in "--".
                binding.value.text =  (measurement as? Measurement.Length)?.miles?.let {
                    NUMBER_FORMAT_TWO_DECIMALS.format(it)
                }?.toString() ?: "--"
                binding.name.text =
                    `$InternalALPlugin`.getStringNoDefaultValue(binding.root.context, R.string.miles_label)
            }
            UnitLocale.METRIC -> {
                binding.value.text = (measurement as? Measurement.Length)?.kilometers?.let {
                    NUMBER_FORMAT_TWO_DECIMALS.format(it)
                }?.toString() ?: "--"
                binding.name.text  =
                    `$InternalALPlugin`.getStringNoDefaultValue(binding.root.context, R.string.kilometers_label)
            }
        }
    }
}
