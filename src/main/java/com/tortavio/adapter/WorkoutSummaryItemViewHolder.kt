/*
 * Binds a generic workout summary row from a WorkoutSummaryItem: the icon and the name label both
 * come from the item type, and the value is the measurement rounded to a whole number.
 * showDashesIfEmpty updates only the value text and leaves the icon and name from the previous
 * bind.
 */
package com.tortavio.adapter

import androidx.recyclerview.widget.RecyclerView

import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.data.local.WorkoutSummaryItem
import com.tortavio.databinding.ItemPerformanceSummaryBinding
import com.tortavio.util.classes.Measurement
import com.tortavio.util.classes.MeasurementDimension
import com.tortavio.util.functions.extensions.UnitLocale

import kotlin.math.roundToInt

class WorkoutSummaryItemViewHolder(
    private val binding: ItemPerformanceSummaryBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: WorkoutSummaryItem<*>) {
        binding.icon.setImageResource(typeToSummaryIcon(item.type))

        val measurement = item.measurement
        // A null measurement shows "--" as the value; the name is still set.
        if (measurement != null) {
            // roundToInt rounds to the nearest integer, with ties going up: 72.5 gives "73" and
            // 72.4 gives "72".
            binding.value.text = measurement.value.roundToInt().toString()
        } else {
            binding.value.text = "--"
        }
        binding.name.text = `$InternalALPlugin`.getStringNoDefaultValue(binding.root.context, typeToName(item.type))

    }

    fun showDashesIfEmpty(unitPreference: UnitLocale, measurement: Measurement<out MeasurementDimension>?) {
        binding.value.text = measurement?.value?.roundToInt()?.toString() ?: "--"
    }

}
