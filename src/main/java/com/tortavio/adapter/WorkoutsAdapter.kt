/*
 * RecyclerView adapter for a workout history list that mixes date section headers, shimmering
 * skeleton rows, a classes-attended card and workout cards. Each row's view type is its layout
 * resource id, so getItemViewType drives both onCreateViewHolder and getLayoutIdForPosition. The
 * whole list is swapped at once through the workouts setter, which redraws every row. Callers
 * typically show skeletons with addLoadingItems and later replace them with addWorkouts.
 */
package com.tortavio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.facebook.shimmer.ShimmerFrameLayout
import com.tortavio.R
import com.tortavio.data.local.BaseWorkout
import com.tortavio.data.local.ClassesAttendedHeader
import com.tortavio.data.local.LoadingWorkout
import com.tortavio.data.local.LoadingWorkoutHeader
import com.tortavio.data.local.Workout
import com.tortavio.data.local.WorkoutDateSectionViewModel
import com.tortavio.databinding.CardTotalClassesCompactBinding
import com.tortavio.databinding.CardWorkoutHistoryBinding
import com.tortavio.databinding.ItemWorkoutHeaderDateBinding
import com.tortavio.util.functions.extensions.bind
import com.tortavio.viewholder.DateSectionHeaderViewHolder

class WorkoutsAdapter(private val onClick: (Workout) -> Unit = {}) : BaseRecyclerAdapter(), StickyHeaderHandler {

    // These ids double as view types and are passed straight to inflate, so each type always
    // inflates its own layout.
    private val loadingItemType = R.layout.item_workout_history_skeleton
    private val loadingHeaderItemType = R.layout.item_day_header_skeleton
    private val workoutItemType = R.layout.card_workout_history
    private val dateHeaderType = R.layout.item_workout_header_date
    private val classesAttendedType = R.layout.card_total_classes_compact

    // There is no diffing: every assignment, even of an equal list, rebinds and redraws all rows.
    private var workouts = emptyList<BaseWorkout>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = workouts.size

    override fun getItemViewType(position: Int): Int {
        // Types are checked in this order; anything else becomes a workout card, which
        // onBindViewHolder then casts to Workout.
        return when (workouts[position]) {
            is WorkoutDateSectionViewModel -> dateHeaderType
            is LoadingWorkout -> loadingItemType
            is LoadingWorkoutHeader -> loadingHeaderItemType
            is ClassesAttendedHeader -> classesAttendedType
            else -> workoutItemType
        }
    }

    override fun getLayoutIdForPosition(position: Int): Int = getItemViewType(position)

    override fun getViewModel(position: Int): Any = workouts[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Both skeleton layouts share one holder. The shimmer starts once at creation, so
            // recycled skeleton rows keep animating without any work in onBindViewHolder.
            loadingItemType, loadingHeaderItemType -> {
                LoadingViewHolder(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false).apply {
                        findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()
                    }
                )
            }
            // A plain holder is enough here because the count is bound in onBindViewHolder's
            // fallback branch.
            classesAttendedType -> {
                LoadingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
            }
            dateHeaderType -> {
                DateSectionHeaderViewHolder(
                    ItemWorkoutHeaderDateBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            // Workout type
            else -> {
                WorkoutViewHolder(
                    CardWorkoutHistoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    parent.context
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WorkoutViewHolder -> {
                // The listener is replaced on every bind so a recycled card reports the item it
                // currently shows, read by the position captured here.
                holder.itemView.setOnClickListener { onClick(workouts[position] as Workout) }
                holder.bind((workouts[position] as Workout))
            }
            is DateSectionHeaderViewHolder -> {
                holder.bind((workouts[position] as WorkoutDateSectionViewModel).dateText)
            }
            else -> (workouts[position] as? ClassesAttendedHeader)?.let {
                CardTotalClassesCompactBinding.bind(holder.itemView).bind(it.count)
            }
        }
    }

    fun addLoadingItems(numLoadingItems: Int) {
        // For example, addLoadingItems(3) yields four rows: one header skeleton, then three card
        // skeletons. Zero or a negative count yields only the header, since the range is empty.
        workouts = listOf(LoadingWorkoutHeader()) //Start with a header
            .plus((1..numLoadingItems).map { LoadingWorkout() })
    }

    fun addWorkouts(workoutList: List<BaseWorkout>) {
        // Clearing first triggers an extra full redraw with an empty list before the new list is
        // shown.
        removeLoadingItems()
        this.workouts = workoutList
    }

    fun removeLoadingItems() {
        this.workouts = emptyList()
    }

    // Returns the same list that backs the rows, not a copy.
    override fun getAdapterData(): List<BaseWorkout> {
        return workouts
    }

    class WorkoutViewHolder(val binding: CardWorkoutHistoryBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(workout: Workout) {
            // The pattern gives 12-hour times with an AM/PM marker.
            binding.workout.bind(workout, "h:mm a", addTimeToDurationLabel = false, addCheckRatingCheckMark = true)
            binding.chart.bind(
                greyZoneMinutes = workout.greyZoneMinutes,
                blueZoneMinutes = workout.blueZoneMinutes,
                greenZoneMinutes = workout.greenZoneMinutes,
                orangeZoneMinutes = workout.orangeZoneMinutes,
                redZoneMinutes = workout.redZoneMinutes
            )
        }
    }
}
