package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ThreeTextItemBinding
import P3.a_2
import com.tortavio.data.local.WorkoutSummaryItemType
import com.tortavio.util.classes.Measurement
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.formatToDecimals
import java.math.RoundingMode
import com.tortavio.util.constants.NUMBER_FORMAT_TWO_DECIMALS

class DistanceSummaryViewHolder(
    private val binding: ThreeTextItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindDistance(
        value: Measurement?,
        unitPreference: UnitLocale,
        summaryItemType: WorkoutSummaryItemType
    ) {
        binding.icon.setImageResource(summaryItemType.getIconRes())
        // Any value other than Measurement.Length leaves the texts unchanged, so a recycled row
        // keeps its previous value and unit.
        if (value is Measurement.Length) {
            when (unitPreference) {
                UnitLocale.IMPERIAL -> {
                    // Rounds up at two decimals, so 1.001 miles shows as 1.01.
                    binding.secondaryText.text = value.miles.formatToDecimals(2, RoundingMode.CEILING)
                    binding.primaryText.text = a_2.e(itemView.context, R.string.miles)
                }
                UnitLocale.METRIC -> {
                    binding.secondaryText.text = value.kilometers.formatToDecimals(2, RoundingMode.CEILING)
                    binding.primaryText.text = a_2.e(itemView.context, R.string.kilometers)
                }
            }
        }
    }

    /**
     * Unlike bindDistance, this always sets the unit label and shows "--" when no length is given.
     * It formats with NUMBER_FORMAT_TWO_DECIMALS instead of rounding up.
     */
    fun bindDistanceValue(
        unitPreference: UnitLocale,
        value: Measurement?

    ) {
        when (unitPreference) {
            UnitLocale.IMPERIAL -> {
                binding.secondaryText.text = if (value is Measurement.Length) {
                    NUMBER_FORMAT_TWO_DECIMALS.format(value.miles)
                } else "--"
                binding.primaryText.text =
                    a_2.e(binding.root.context, R.string.miles)
            }

            UnitLocale.METRIC -> {
                binding.secondaryText.text = if (value is Measurement.Length) {
                    NUMBER_FORMAT_TWO_DECIMALS.format(value.kilometers)
                } else "--"
                binding.primaryText.text =
                    a_2.e(binding.root.context, R.string.kilometers)
            }
        }
    }
}
