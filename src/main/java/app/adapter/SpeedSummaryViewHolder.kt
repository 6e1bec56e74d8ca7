/*
 * Fills a three-text summary row with a workout speed. The icon comes from the summary item type,
 * the number goes to subtitleTitle and a translated unit name goes to title. The unit preference
 * picks mph or kph, and the number is rounded up at two decimals.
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
import java.util.Locale
import sydalio.sdk.Translations

class SpeedSummaryViewHolder(
    private val binding: ThreeTextItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindSpeed(
        speedValue: Measurement<*>?,
        unitPreference: UnitLocale,
        summaryItemType: WorkoutSummaryItemType
    ) {
        binding.icon.setImageResource(summaryItemType.getIconRes())

        // Anything other than Measurement.Speed clears both texts, so a recycled view does not
        // keep its previous value and unit.
        if (speedValue is Measurement.Speed) {
            when (unitPreference) {
                UnitLocale.IMPERIAL -> {
                    // Rounding is upward, as in the distance row, so 12.001 becomes 12.01.
                    binding.subtitleTitle.text = speedValue.mph.formatToDecimals(2, RoundingMode.CEILING)
                    // The translated unit gets its first letter title-cased in the default locale
                    // when it is lowercase, so "mph" shows as "Mph". A string that already starts
                    // with a capital is left unchanged.
                    binding.title.text = Translations.translateObject(itemView.context, R.string.mph)
                        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                }
                UnitLocale.METRIC -> {
                    binding.subtitleTitle.text = speedValue.kph.formatToDecimals(2, RoundingMode.CEILING)
                    binding.title.text = Translations.translateObject(itemView.context, R.string.kph)
                        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                }
            }
        } else {
            binding.subtitleTitle.text = ""
            binding.title.text = ""
        }
    }
}
