package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ThreeTextItemBinding
import P3.a_2
import com.tortavio.data.local.WorkoutSummaryItem
import com.tortavio.util.classes.Measurement
import com.tortavio.util.functions.extensions.UnitLocale
import kotlin.math.roundToInt

class SummaryItemViewHolder(
    private val binding: ThreeTextItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindItem(item: WorkoutSummaryItem) {
        binding.icon.setImageResource(item.type.getIconRes())
        val measurement = item.measurement
        // A null measurement leaves the previous secondary text in place, while the title is still
        // updated.
        if (measurement != null)
            // roundToInt rounds ties up, so 2.5 shows as 3. It throws on NaN.
            binding.secondaryText.text = measurement.value.roundToInt().toString()
        binding.primaryText.text =
            a_2.e(binding.root.context, item.type.getTitleRes())
    }

    fun bindValue(
        unitPreference: UnitLocale,
        value: Measurement?
    ) {
        // A null value shows "--". The unit preference is not used here.
        binding.secondaryText.text =
            value?.let { it.value.roundToInt().toString() } ?: "--"
    }
}
