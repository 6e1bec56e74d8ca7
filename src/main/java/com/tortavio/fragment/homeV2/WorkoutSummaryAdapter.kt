/*
 * Extends the shared workout summary adapter so that, after the base binding, summary rows and
 * distance rows also show the item's measurement for the adapter's unit system.
 */
package com.tortavio.fragment.homeV2

import androidx.recyclerview.widget.RecyclerView
import app.adapter.WorkoutSummaryAdapter as BaseWorkoutSummaryAdapter
import app.adapter.DistanceSummaryViewHolder
import app.adapter.SummaryItemViewHolder
import com.tortavio.data.local.WorkoutSummaryItem

class WorkoutSummaryAdapter: BaseWorkoutSummaryAdapter() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Every item is cast to WorkoutSummaryItem, so the list must hold only that type or
        // binding throws ClassCastException.
        val item = items[position] as WorkoutSummaryItem<*>

        if (holder is SummaryItemViewHolder) {
            holder.bindValue(unitSystem, item.measurement)
        }

        if (holder is DistanceSummaryViewHolder) {
            holder.bindDistanceValue(unitSystem, item.measurement)
        }
    }
}
