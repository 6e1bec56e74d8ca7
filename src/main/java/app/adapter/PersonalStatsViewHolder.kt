/*
 * Fills one period statistics card. A non-empty item list hides the shimmer skeleton and shows the
 * calorie and splat totals, while an empty list shows and starts the shimmer and hides the totals.
 * The card title is set in both cases from the given string resource through Translations.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.databinding.CardOverviewStatsBinding
import com.tortavio.R
import com.tortavio.data.local.PersonalStatsItem
import java.text.NumberFormat
import sydalio.sdk.Translations

class PersonalStatsViewHolder(
    binding: CardOverviewStatsBinding
) : RecyclerView.ViewHolder(binding.root) {
    private val statsCardTitle = binding.statsCardTitle
    private val caloriesTotal = binding.caloriesTotal
    private val splatTotal = binding.splatTotal
    private val shimmerContainer = binding.cardStatsSkeleton.shimmerViewContainer
    private val statsLayout = binding.statsLayout

    fun bindStats(currentTimePeriodData: List<PersonalStatsItem<*>>, titleResource: Int) {
        if (currentTimePeriodData.isNotEmpty()) {
            shimmerContainer.visibility = View.GONE
            statsLayout.visibility = View.VISIBLE
            // Uses the default locale with no fraction digits, so 1234.6 shows as "1,235" in an
            // English locale.
            val formatter = NumberFormat.getInstance().apply { maximumFractionDigits = 0 }
            // Items are read by position: index 0 is taken as calories and index 1 as splat, so a
            // non-empty list must hold at least two items or an IndexOutOfBoundsException is
            // thrown.
            val totalCalories = currentTimePeriodData[0].measurement?.value
            val totalSplat = currentTimePeriodData[1].measurement?.value
            // A missing measurement or value shows the translated empty-stat placeholder instead
            // of a number.
            caloriesTotal.text = totalCalories?.let formattedValue@{ formatter.format(it) }
                ?: Translations.translateObject(itemView.context, R.string.empty_stat_value)

            splatTotal.text = totalSplat?.let formattedValue@{ formatter.format(it) }
                ?: Translations.translateObject(itemView.context, R.string.empty_stat_value)

        } else {
            shimmerContainer.visibility = View.VISIBLE
            shimmerContainer.startShimmer()
            statsLayout.visibility = View.GONE
        }
        statsCardTitle.text = Translations.translateObject(itemView.context, titleResource)
    }
}
