/*
 * Fills a three-text summary row from a WorkoutSummaryItem. The icon and title come from its type,
 * and the measurement value is shown as a whole number, or "--" when there is none.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ThreeTextItemBinding
import com.tortavio.data.local.WorkoutSummaryItem
import com.tortavio.util.classes.Measurement
import com.tortavio.util.functions.extensions.UnitLocale
import kotlin.math.roundToInt
import sydalio.sdk.Translations

class SummaryItemViewHolder(
    private val binding: ThreeTextItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindItem(item: WorkoutSummaryItem<*>) {
        binding.icon.setImageResource(item.type.getIconRes())
        val measurement = item.measurement
        // A null measurement shows "--" as the secondary text, while the title is still
        // updated.
        if (measurement != null)
            // roundToInt rounds to the nearest integer, so 4.6 shows as "5". The value is shown
            // without any unit conversion.
            binding.subtitleTitle.text = measurement.value.roundToInt().toString()
        else
            binding.subtitleTitle.text = "--"
        binding.title.text =
            Translations.translateObject(binding.root.context, item.type.getTitleRes())
    }

    fun bindValue(
        unitPreference: UnitLocale,
        value: Measurement<*>?
    ) {
        // Only the subtitle text changes here; the icon and title keep whatever was bound before.
        binding.subtitleTitle.text =
            value?.let { it.value.roundToInt().toString() } ?: "--"
    }
}
