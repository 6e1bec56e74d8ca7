/*
 * Shows one workout summary row for average speed: the icon chosen from the item type, then the
 * speed value and its unit label in miles or kilometres per hour, according to the unit
 * preference. Only a Measurement.Speed is displayed; any other measurement blanks both texts.
 */
package com.tortavio.adapter

import androidx.recyclerview.widget.RecyclerView

import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.R
import com.tortavio.data.local.WorkoutSummaryItemType
import com.tortavio.databinding.ItemPerformanceSummaryBinding
import com.tortavio.util.classes.Measurement
import com.tortavio.util.classes.MeasurementDimension
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.util.functions.extensions.doubleFormatStr

import java.math.RoundingMode
import java.util.Locale

class WorkoutSummaryAverageSpeedItemViewHolder(
    val binding: ItemPerformanceSummaryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(measurement: Measurement<out MeasurementDimension>?, unitPreference: UnitLocale, type: WorkoutSummaryItemType) {
        binding.icon.setImageResource(typeToSummaryIcon(type))
        // A null or non-Speed measurement clears value and name, so a recycled view does not
        // keep its previous text.
        if(measurement is Measurement.Speed) {
            // IMPERIAL reads mph and METRIC reads kph. Both pass two places and CEILING rounding
            // to doubleFormatStr.
            when (unitPreference) {
                UnitLocale.IMPERIAL -> {
                    binding.value.text = measurement.mph.doubleFormatStr(2,RoundingMode.CEILING)
                    // The label's first character is title-cased in the default locale if it is
                    // lowercase, so a label starting with 'm' shows as 'M'. Any other first
                    // character stays as it is.
                    binding.name.text = `$InternalALPlugin`.getStringNoDefaultValue(itemView.context, R.string.mph).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                }
                UnitLocale.METRIC -> {
                    binding.value.text = measurement.kph.doubleFormatStr(2,RoundingMode.CEILING)
                    binding.name.text = `$InternalALPlugin`.getStringNoDefaultValue(itemView.context, R.string.kph).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                }
            }
        } else {
            binding.value.text = ""
            binding.name.text = ""
        }
    }
}
