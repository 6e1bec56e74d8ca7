/*
 * Shows a workout summary as a list in which WorkoutSummaryHeader entries become a chart row and
 * every other entry, cast to WorkoutSummaryItem, becomes a stat row. The view type is the chart
 * layout id for headers and the item's WorkoutSummaryItemType ordinal otherwise.
 * onCreateViewHolder decodes that number back into a holder class, and onBindViewHolder dispatches
 * on the holder's class. Assigning performanceSummaryData or unitPreference redraws the whole
 * list. Two top-level helpers map each item type to an icon and a name resource.
 */
package com.tortavio.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.R
import com.tortavio.data.local.BaseWorkoutSummaryItem
import com.tortavio.data.local.WorkoutSummaryHeader
import com.tortavio.data.local.WorkoutSummaryItem
import com.tortavio.data.local.WorkoutSummaryItemType
import com.tortavio.databinding.ItemPerformanceSummaryBinding
import com.tortavio.databinding.ViewPerformanceChartBinding
import com.tortavio.util.functions.extensions.UnitLocale

open class PerformanceSummaryAdapter : BaseRecyclerAdapter() {

    private val itemType = R.layout.item_performance_summary
    /**
     * App resource ids are large integers, so this header code cannot collide with the small enum
     * ordinals used as view types for items.
     */
    private val headerType = R.layout.view_performance_chart

    var performanceSummaryData: List<BaseWorkoutSummaryItem> = emptyList()
        set(value) {
            field = value; notifyDataSetChanged()
        }

    /**
     * Defaults to IMPERIAL; changing it rebinds every row, so distance and speed rows are
     * reformatted with the new unit.
     */
    var unitPreference: UnitLocale = UnitLocale.IMPERIAL
        set(value) {
            field = value; notifyDataSetChanged()
        }

    override fun getItemCount(): Int = performanceSummaryData.size

    override fun getViewModel(position: Int): Any = performanceSummaryData[position]

    /**
     * For example, a SPEED item yields SPEED.ordinal, while a header yields the chart layout id;
     * every non-header entry must be a WorkoutSummaryItem or the cast throws.
     */
    override fun getItemViewType(position: Int): Int = when (performanceSummaryData[position]) {
        is WorkoutSummaryHeader -> headerType
        else -> (performanceSummaryData[position] as WorkoutSummaryItem<*>).type.ordinal
    }

    /**
     * Unlike getItemViewType, this returns the single item layout for every non-header row,
     * whatever its summary type.
     */
    override fun getLayoutIdForPosition(position: Int): Int =
        if (performanceSummaryData[position] is WorkoutSummaryHeader) {
            headerType
        } else {
            itemType
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == headerType) {
            ChartViewHolder(
                ViewPerformanceChartBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            // Reverses the ordinal encoding from getItemViewType; this is valid only because every
            // non-header view type is an ordinal.
            val type = WorkoutSummaryItemType.values()[viewType]
            val binding = ItemPerformanceSummaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // All three stat holders share the same item binding layout; only DISTANCE and SPEED
            // get holders that take the unit preference.
            when (type) {
                WorkoutSummaryItemType.DISTANCE -> WorkoutSummaryDistanceItemViewHolder(binding)

                WorkoutSummaryItemType.SPEED -> WorkoutSummaryAverageSpeedItemViewHolder(binding)

                else -> WorkoutSummaryItemViewHolder(binding)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The generic holder receives the whole item, while the distance and speed holders get its
        // measurement, its type and the current unitPreference.
        if (holder is WorkoutSummaryItemViewHolder) {
            holder.bind(performanceSummaryData[position] as WorkoutSummaryItem<*>)
        } else if (holder is WorkoutSummaryDistanceItemViewHolder) {
            val item = performanceSummaryData[position] as WorkoutSummaryItem<*>
            holder.onBind(
                measurement = item.measurement,
                unitPreference = unitPreference,
                type = item.type
            )
        } else if (holder is WorkoutSummaryAverageSpeedItemViewHolder) {
            val item = performanceSummaryData[position] as WorkoutSummaryItem<*>

            holder.onBind(
                measurement = item.measurement,
                unitPreference = unitPreference,
                type = item.type
            )

        } else if (holder is ChartViewHolder) {

            holder.onBind(performanceSummaryData[position] as WorkoutSummaryHeader)
        }
    }

}

/**
 * This when has no else branch, so adding a WorkoutSummaryItemType constant stops compilation
 * until it is mapped here; average and max heart rate share one icon.
 */
@DrawableRes
internal fun typeToSummaryIcon(type: WorkoutSummaryItemType): Int = when (type) {
    WorkoutSummaryItemType.CALORIES -> R.drawable.fire_orange
    WorkoutSummaryItemType.AVG_HEART_RATE -> R.drawable.ic_orangeheartboi
    WorkoutSummaryItemType.MAX_HEART_RATE -> R.drawable.ic_orangeheartboi
    WorkoutSummaryItemType.DISTANCE -> R.drawable.ic_orangemilesperformance
    WorkoutSummaryItemType.STEPS -> R.drawable.ic_orangestepperformance
    WorkoutSummaryItemType.SPLAT_POINTS -> R.drawable.ic_splat_logo
    WorkoutSummaryItemType.SPEED -> R.drawable.ic_avg_speed

}

/**
 * DISTANCE always maps to the miles string, because this helper takes no unit preference; like the
 * icon mapping, it must cover every enum constant.
 */
@StringRes
internal fun typeToName(type: WorkoutSummaryItemType): Int = when (type) {
    WorkoutSummaryItemType.CALORIES -> R.string.calories
    WorkoutSummaryItemType.AVG_HEART_RATE -> R.string.average_heart_rate
    WorkoutSummaryItemType.MAX_HEART_RATE -> R.string.max_heart_rate
    WorkoutSummaryItemType.DISTANCE -> R.string.miles
    WorkoutSummaryItemType.STEPS -> R.string.steps
    WorkoutSummaryItemType.SPLAT_POINTS -> R.string.splat_points
    WorkoutSummaryItemType.SPEED -> R.string.avg_speed
}
