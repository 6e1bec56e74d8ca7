/*
 * Binds one time-period stats card. When data is present it hides the shimmer skeleton and shows
 * calories and splat totals as whole numbers. An empty list instead shows and starts the shimmer
 * as a loading placeholder. The title is set in both cases, from a string resource id.
 */
package com.tortavio.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sydalio.android.`$InternalALPlugin`
import com.facebook.shimmer.ShimmerFrameLayout
import com.tortavio.R
import com.tortavio.data.local.PersonalStatsItem
import com.tortavio.databinding.CardOverviewStatsBinding
import com.tortavio.util.classes.MeasurementDimension
import java.text.NumberFormat

class StatsCardViewHolder(binding: CardOverviewStatsBinding) : RecyclerView.ViewHolder(binding.root) {
    val timePeriodTitle: TextView = binding.statsCardTitle
    val caloriesTotal: TextView = binding.caloriesTotal
    val splatTotal: TextView = binding.splatTotal
    val shimmerView: ShimmerFrameLayout = binding.cardStatsSkeleton.shimmerViewContainer
    val statsView: LinearLayout = binding.statsLayout

    /**
     * Items are read by position: index 0 is taken as calories and index 1 as splat.
     */
    fun onBind(currentTimePeriodData: List<PersonalStatsItem<out MeasurementDimension>>, title: Int) {
        if (currentTimePeriodData.isNotEmpty()) {
            shimmerView.visibility = View.GONE
            statsView.visibility = View.VISIBLE

            // With zero fraction digits, values are rounded to whole numbers, so 1234.6 formats as
            // 1235. Grouping separators follow the default locale, for example "1,235".
            val numberFormat = NumberFormat.getInstance().apply {
                this.maximumFractionDigits = 0
            }

            val caloriesValue = currentTimePeriodData[0].measurement?.value
            val splatValue = currentTimePeriodData[1].measurement?.value
            // A null measurement or a null value falls back to the personal_stats_empty string.
            caloriesTotal.text = caloriesValue?.let {
                numberFormat.format(it)
            } ?: `$InternalALPlugin`.getStringNoDefaultValue(itemView.context, R.string.personal_stats_empty)
            splatTotal.text = splatValue?.let {
                numberFormat.format(it)
            } ?: `$InternalALPlugin`.getStringNoDefaultValue(itemView.context, R.string.personal_stats_empty)
        } else {
            // Visibility is set explicitly in both branches because RecyclerView reuses holders,
            // so a state left by an earlier bind has to be overwritten.
            shimmerView.visibility = View.VISIBLE
            shimmerView.startShimmer()
            statsView.visibility = View.GONE
        }
        // Set outside the if, so cards that are still loading also show their title.
        timePeriodTitle.text = `$InternalALPlugin`.getStringNoDefaultValue(itemView.context, title)
    }
}
