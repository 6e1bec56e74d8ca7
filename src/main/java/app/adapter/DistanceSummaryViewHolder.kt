/*
 * Fills a three-text summary row with a workout distance, in miles or kilometers according to the
 * unit preference. The number goes to subtitleTitle and the translated unit name goes to title.
 * bindDistance also sets the row icon from the summary item type and rounds the number up at two
 * decimals. bindDistanceValue leaves the icon alone and uses the shared two-decimal format.
 * Neither method shows a number for a Measurement that is not a Length.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ThreeTextItemBinding
import com.tortavio.R
import com.tortavio.data.local.WorkoutSummaryItemType
import com.tortavio.util.classes.Measurement
import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.formatToDecimals
import java.math.RoundingMode
import com.tortavio.util.constants.NUMBER_FORMAT_TWO_DECIMALS
import sydalio.sdk.Translations

/**
 * Both bind methods write the same views of one binding, so whichever runs last decides what the
 * row shows.
 */
class DistanceSummaryViewHolder(
    private val binding: ThreeTextItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindDistance(
        value: Measurement<*>?,
        unitPreference: UnitLocale,
        summaryItemType: WorkoutSummaryItemType
    ) {
        // The icon is set before the type check, so it is updated even when the texts are cleared.
        binding.icon.setImageResource(summaryItemType.getIconRes())
        // Any value other than Measurement.Length clears the texts, so a recycled row
        // does not keep its previous value and unit.
        if (value is Measurement.Length) {
            when (unitPreference) {
                UnitLocale.IMPERIAL -> {
                    // CEILING rounds toward positive infinity, so 2.341 miles becomes 2.35 rather
                    // than 2.34.
                    binding.subtitleTitle.text = value.miles.formatToDecimals(2, RoundingMode.CEILING)
                    binding.title.text = Translations.translateObject(itemView.context, R.string.miles)
                }
                UnitLocale.METRIC -> {
                    binding.subtitleTitle.text = value.kilometers.formatToDecimals(2, RoundingMode.CEILING)
                    binding.title.text = Translations.translateObject(itemView.context, R.string.kilometers)
                }
            }
        } else {
            binding.subtitleTitle.text = ""
            binding.title.text = ""
        }
    }

    /**
     * Unlike bindDistance, this always sets the unit label and shows "--" when no length is given.
     * It formats with NUMBER_FORMAT_TWO_DECIMALS instead of rounding up.
     */
    fun bindDistanceValue(
        unitPreference: UnitLocale,
        value: Measurement<*>?

    ) {
        when (unitPreference) {
            UnitLocale.IMPERIAL -> {
                binding.subtitleTitle.text = if (value is Measurement.Length) {
                    NUMBER_FORMAT_TWO_DECIMALS.format(value.miles)
                } else "--"
                binding.title.text =
                    Translations.translateObject(binding.root.context, R.string.miles)
            }

            UnitLocale.METRIC -> {
                binding.subtitleTitle.text = if (value is Measurement.Length) {
                    NUMBER_FORMAT_TWO_DECIMALS.format(value.kilometers)
                } else "--"
                binding.title.text =
                    Translations.translateObject(binding.root.context, R.string.kilometers)
            }
        }
    }
}
