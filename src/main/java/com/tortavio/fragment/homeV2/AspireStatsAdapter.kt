/*
 * Extends the performance summary adapter so each row, after the base binding, can show dashes for
 * an empty measurement under the current unit preference.
 */
package com.tortavio.fragment.homeV2

import androidx.recyclerview.widget.RecyclerView
import com.tortavio.adapter.PerformanceSummaryAdapter
import com.tortavio.adapter.WorkoutSummaryDistanceItemViewHolder
import com.tortavio.adapter.WorkoutSummaryItemViewHolder
import com.tortavio.data.local.WorkoutSummaryItem

class AspireStatsAdapter : PerformanceSummaryAdapter() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast requires every entry at a bound position to be a WorkoutSummaryItem, or it
        // throws ClassCastException.
        val item = performanceSummaryData[position] as WorkoutSummaryItem<*>
        if (holder is WorkoutSummaryItemViewHolder) {
            holder.showDashesIfEmpty(unitPreference, item.measurement)
        }
        if (holder is WorkoutSummaryDistanceItemViewHolder) {
            holder.showDashesIfEmpty(unitPreference, item.measurement)
        }
    }
}
