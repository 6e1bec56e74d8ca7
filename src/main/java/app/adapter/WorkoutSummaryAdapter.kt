/*
 * Abstract base adapter for workout summaries, so it is used through subclasses. Assigning items
 * or unitSystem replaces that state and rebinds every row. getItemViewType returns a layout
 * resource id for the header and an enum ordinal for each item. onCreateViewHolder turns that
 * number back into a holder class, and onBindViewHolder dispatches on the holder class to cast the
 * row and bind it.
 */
package app.adapter

import app.binding.ViewPerformanceChartFlexBinding
import app.binding.ThreeTextItemBinding
import com.tortavio.util.functions.extensions.UnitLocale

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.data.local.WorkoutSummaryHeader
import com.tortavio.data.local.WorkoutSummaryItem
import com.tortavio.data.local.WorkoutSummaryItemType

/**
 * Rows are a WorkoutSummaryHeader drawn with ViewPerformanceChartFlexBinding and WorkoutSummaryItem rows; an entry
 * of any other type fails the casts.
 */
abstract class WorkoutSummaryAdapter : ItemAdapterBase() {

    var items: List<Any> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var unitSystem = UnitLocale.IMPERIAL
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val itemLayoutRes = R.layout.item_workout_summary
    /**
     * A layout resource id serves as the header's view type. App resource ids are large values, so
     * it does not collide with the small ordinals used for item rows.
     */
    private val headerViewType = R.layout.workout_summary_header_cell

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when(item) {
            is WorkoutSummaryHeader -> headerViewType
            else -> (item as WorkoutSummaryItem<*>).type.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SummaryItemViewHolder -> {
                val item = items[position] as WorkoutSummaryItem<*>
                holder.bindItem(item)
            }
            is DistanceSummaryViewHolder -> {
                val item = items[position] as WorkoutSummaryItem<*>
                // Distance and speed rows also receive unitSystem, so changing it rebinds them in
                // the chosen units.
                holder.bindDistance(item.measurement, unitSystem, item.type)
            }
            is SpeedSummaryViewHolder -> {
                val item = items[position] as WorkoutSummaryItem<*>
                holder.bindSpeed(item.measurement, unitSystem, item.type)
            }
            is WorkoutHeaderHolder -> {
                val item = items[position] as WorkoutSummaryHeader
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            headerViewType -> {
                val binding =
                    ViewPerformanceChartFlexBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                WorkoutHeaderHolder(binding)
            }
            else -> {
                // Item view types are the ordinals of WorkoutSummaryItemType
                val type = WorkoutSummaryItemType.values()[viewType]

                // DISTANCE and SPEED get their own holder classes, and every other type uses
                // SummaryItemViewHolder. All three share ThreeTextItemBinding.
                val binding = ThreeTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                when (type) {
                    WorkoutSummaryItemType.DISTANCE -> {
                        DistanceSummaryViewHolder(binding)
                    }
                    WorkoutSummaryItemType.SPEED -> {
                        SpeedSummaryViewHolder(binding)
                    }
                    else -> {
                        SummaryItemViewHolder(binding)
                    }
                }
            }
        }
    }
}
