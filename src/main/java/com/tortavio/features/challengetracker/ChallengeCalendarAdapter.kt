/*
 * Shows a list of workouts in a RecyclerView, mixing date-section headers with rows for classes
 * taken. Each item's runtime type picks a layout id, and that id is also the view type, so
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the same two layouts.
 * Headers show a date formatted through the context, while class rows show text fields, a
 * linked-challenge icon, a right-hand challenge logo and a coach image. Which images show or react
 * to taps depends on the challenge id. Replacing `data` redraws the whole list, and the two click
 * callbacks passed in are handed on to every class row.
 */
package com.tortavio.features.challengetracker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tortavio.R
import com.tortavio.adapter.BaseRecyclerAdapter
import com.tortavio.data.local.BaseWorkout
import com.tortavio.data.local.TakenClassViewModel
import com.tortavio.data.local.WorkoutDateSectionViewModel
import com.tortavio.databinding.ItemWorkoutHeaderDateBinding
import com.tortavio.features.challengetracker.model.LinkedChallengeModel
import app.graphics.inflateLayout
import app.graphics.setOnSafeClickListener
import com.tortavio.util.functions.utils.getDateTimeFormatEMD
import com.tortavio.viewholder.DateSectionHeaderViewHolder

class ChallengeCalendarAdapter(
    val context: Context,
    takenClasses: List<BaseWorkout> = emptyList(),
    private val onClickRightImage: () -> Unit,
    private val onClickLinkedClass: (LinkedChallengeModel) -> Unit
) : BaseRecyclerAdapter() {

    private val classTakenType = R.layout.item_taken_class
    private val dateHeaderType = R.layout.item_workout_header_date

    /**
     * Assigning a new list swaps the whole backing list and redraws every row; there is no
     * diffing, so even a one-item change rebinds all visible rows.
     */
    var data: List<BaseWorkout> = takenClasses
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getViewModel(position: Int): Any {
        return data[position]
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

    /**
     * The layout resource id doubles as the view type, so `when` in onCreateViewHolder can match
     * on it directly. Any item that is not a date section, not only a TakenClassViewModel, gets
     * the class-row layout.
     */
    override fun getLayoutIdForPosition(position: Int): Int {
        val it = data[position]
        return when (it) {
            is WorkoutDateSectionViewModel -> dateHeaderType
            is TakenClassViewModel -> classTakenType
            else -> classTakenType
        }
    }

    /**
     * Every viewType other than the class-row layout id builds a date header through view binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        classTakenType -> TakenClassViewHolder(
            parent.inflateLayout(R.layout.item_taken_class),
            onClickLinkedClass, onClickRightImage
        )
        else -> {
            val binding = ItemWorkoutHeaderDateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            DateSectionHeaderViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TakenClassViewHolder -> (data[position] as TakenClassViewModel).let {
                holder.bind(it)
            }

            is DateSectionHeaderViewHolder -> (data[position] as WorkoutDateSectionViewModel).let {
                // The header receives only the formatted string of the section's dateTime, not the
                // item itself.
                holder.bind(
                    context.getDateTimeFormatEMD().format(it.dateTime)
                )
            }
        }
    }

    class TakenClassViewHolder(
        view: View,
        val onClick: (LinkedChallengeModel) -> Unit,
        val onRightImageClick: () -> Unit,
    ) : RecyclerView.ViewHolder(view) {
        private val mayhemBadgeClasses = arrayListOf("Orange 60", "Orange 90", "Strength 50", "Tread 50")

        fun bind(takenClass: TakenClassViewModel) {
            itemView.findViewById<TextView>(R.id.tv_class_time).text = takenClass.time
            itemView.findViewById<TextView>(R.id.tv_coach_name).text = takenClass.coach
            itemView.findViewById<TextView>(R.id.tv_studio_name).text = takenClass.studioName
            val rightIcon = itemView.findViewById<View>(R.id.iv_right_icon) as ImageView
            val linkedIcon = itemView.findViewById<View>(R.id.iv_linked_icon) as ImageView

            // `?.isNullOrEmpty() == false` is true only when the list is non-null and has at least
            // one element, because a null receiver makes the left side null.
            if (takenClass.linkedClasses?.isNullOrEmpty() == false)
                linkedIcon.visibility = View.VISIBLE
            else linkedIcon.visibility = View.GONE
            linkedIcon.setOnClickListener {
                if (takenClass.linkedClasses?.isNullOrEmpty() == false) {
                    // Before the callback runs, the first linked model is changed in place so that
                    // it carries this row's classId, and that object is what the callback
                    // receives.
                    takenClass.linkedClasses[0].linkToClassId = takenClass.classId
                    onClick(takenClass.linkedClasses[0])
                }
            }
            // Only the first linked challenge's logo is loaded, with a placeholder shown until
            // Glide finishes.
            if (takenClass.linkedClasses?.isNullOrEmpty() == false) {
                val linkedChallengeModel = takenClass.linkedClasses[0]
                linkedIcon.visibility = View.VISIBLE
                Glide.with(itemView.context).load(linkedChallengeModel.logoUrl)
                    .apply(RequestOptions().placeholder(R.drawable.ic_placeholder))
                    .into(linkedIcon)
            }

            // Rows are recycled, so any tap handler and clickability left by an earlier binding
            // are cleared before this row decides whether to add one.
            rightIcon.setOnClickListener(null)
            rightIcon.isClickable = false
            // The logo value either names a bundled drawable through that exact sentinel string,
            // is a URL to load, or is empty, which hides the icon.
            when {
                takenClass.logoUrl == "old_hell_week" -> {
                    rightIcon.setImageResource(R.drawable.hell_week_old_ic)
                    rightIcon.visibility = View.VISIBLE
                }
                takenClass.logoUrl.isNotEmpty() -> {
                    rightIcon.visibility = View.VISIBLE
                    Glide.with(itemView.context).load(takenClass.logoUrl).apply(
                        RequestOptions()
                            .placeholder(R.drawable.ic_placeholder)
                    ).into(itemView.findViewById<ImageView>(R.id.iv_right_icon))
                    // Only the Mayhem and PUSH 30 badges react to taps
                    if (listOf(58, 66).contains(takenClass.challengeId)) {
                        rightIcon.setOnSafeClickListener {
                            onRightImageClick()
                        }
                    }
                }

                else -> rightIcon.visibility = View.GONE
            }
            // Challenge classes hide the coach image
            if (takenClass.challengeId in listOf(52, 63, 58, 65, 64, 66)) {
                val leftIcon = itemView.findViewById<View>(R.id.iv_left_icon) as ImageView
                leftIcon.visibility = View.GONE
            } else {
                // Visibility is set back to VISIBLE because a recycled row may have been hidden
                // while showing a challenge class. Ids outside the list, including null, take this
                // branch.
                itemView.findViewById<ImageView>(R.id.iv_left_icon).visibility = View.VISIBLE
                Glide.with(itemView.context).load(takenClass.coachImageUrl).apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_placeholder)
                ).into(itemView.findViewById<ImageView>(R.id.iv_left_icon))
            }
        }
    }
}
