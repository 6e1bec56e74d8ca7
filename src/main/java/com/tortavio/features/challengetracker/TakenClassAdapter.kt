/*
 * Shows one RecyclerView list that mixes date section headers and taken-class rows, all drawn from
 * a single list of BaseWorkout. getLayoutIdForPosition picks a layout id from each item's class.
 * onCreateViewHolder builds a date holder or a class holder for that id, and onBindViewHolder
 * casts the item back to fill it in. Assigning takenClasses refreshes every row. Class rows send
 * taps on the linked-challenge image to onClickLinkedClass, and for some challenge ids they send
 * taps on the right image to onClickRightImage.
 */
package com.tortavio.features.challengetracker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemAdapterBase
import app.ble.device.getDateOnlyFormat
import app.binding.TextOnlyBinding
import app.graphics.inflateLayout
import app.graphics.setOnSafeClickListener
import app.ui.viewholder.DateViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tortavio.R
import com.tortavio.data.local.BaseWorkout
import com.tortavio.data.local.TakenClassViewModel
import com.tortavio.data.local.WorkoutDateSectionViewModel
import com.tortavio.features.challengetracker.model.LinkedChallengeModel

class TakenClassAdapter(private val context: Context,
                        takenClasses: List<BaseWorkout> = emptyList(),
                        private val onClickRightImage: () -> Unit,
                        private val onClickLinkedClass: (LinkedChallengeModel) -> Unit)
    : ItemAdapterBase() {
    private val takenClassLayoutRes = R.layout._item_challenge
    private val workoutDateLayoutRes = R.layout._text_only

    /**
     * Assigning a new list replaces the whole data set, and notifyDataSetChanged then rebinds
     * every row without per-item diffing.
     */
    var takenClasses: List<BaseWorkout> = takenClasses
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    /**
     * The view type is the layout resource id itself, so onCreateViewHolder compares viewType
     * directly with takenClassLayoutRes.
     */
    override fun getItemViewType(position: Int) = getLayoutIdForPosition(position)

    override fun getItemCount() = takenClasses.size

    /**
     * The holder kind was chosen from the same item's class, so a TakenClassViewHolder position is
     * expected to hold a TakenClassViewModel and a DateViewHolder position a
     * WorkoutDateSectionViewModel.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TakenClassViewHolder){
            (takenClasses[position] as TakenClassViewModel).let{ holder.bind(it)}
        } else if (holder is DateViewHolder) {
            (takenClasses[position] as WorkoutDateSectionViewModel).let{ holder.setDate(context.getDateOnlyFormat().format(it.dateTime)) }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == takenClassLayoutRes) {
            val rowHolder = parent.inflateLayout(R.layout._item_challenge)
            return TakenClassViewHolder(rowHolder, onClick = onClickLinkedClass, onRightImageClick = onClickRightImage)
        } else {
            val binding = R.layout._text_only.let { TextOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false) }
            return DateViewHolder(binding)
        }
    }

    /**
     * Get item layout for adapter.
     */
    override fun getLayoutIdForPosition(position: Int) = takenClasses[position].let {
        // Only date section items get the date layout; every other item, including other
        // BaseWorkout kinds, gets the class row layout.
        if (it is WorkoutDateSectionViewModel) workoutDateLayoutRes
        else if (it is TakenClassViewModel) takenClassLayoutRes
        else takenClassLayoutRes
    }

    class TakenClassViewHolder(view : View,
                               private val onClick: (LinkedChallengeModel) -> Unit,
                               private val onRightImageClick: () -> Unit) :
        RecyclerView.ViewHolder(view) {
            private val classNames: ArrayList<String> = arrayListOf(
                "Orange 60", "Orange 90", "Strength 50", "Tread 50"
            )

            fun bind(takenClass : TakenClassViewModel) {
                itemView.findViewById<TextView>(R.id.time).text = takenClass.time
                itemView.findViewById<TextView>(R.id.coach).text = takenClass.coach
                itemView.findViewById<TextView>(R.id.location).text = takenClass.studioName
                val rightImage = itemView.findViewById<ImageView>(R.id.ivRightItem)
                val imageBase = itemView.findViewById<ImageView>(R.id.classPic)
                // Views are recycled, so visibility is set in both branches to clear state left
                // over from a previous row.
                if (!takenClass.linkedClasses.isNullOrEmpty()) {
                    imageBase.visibility = View.VISIBLE
                } else {
                    imageBase.visibility = View.GONE
                }
                // The listener is set on every bind and checks the list again when tapped, so a
                // reused view with no linked classes does nothing.
                imageBase.setOnClickListener {
                    if (!takenClass.linkedClasses.isNullOrEmpty()){
                        // The first linked challenge is stamped with this row's classId before it
                        // goes to the callback, so the receiver knows which class it was opened
                        // from; the model object itself is changed.
                        takenClass.linkedClasses[0].run {
                            linkToClassId = takenClass.classId
                        }
                        onClick(takenClass.linkedClasses[0])
                    }
                }
                if (!takenClass.linkedClasses.isNullOrEmpty()){
                    takenClass.linkedClasses[0].apply {
                        imageBase.visibility = View.VISIBLE
                        Glide.with(itemView.context)
                            .load(logoUrl)
                            .apply(RequestOptions().placeholder(R.drawable.bg_grey_rounded))
                            .into(imageBase)
                    }
                }

                // Clears any click handler left from a previously bound row, because a handler is
                // added below only for some challenge ids.
                rightImage.setOnClickListener(null)
                // The value old_hell_week selects a bundled drawable instead of being loaded as a
                // URL; an empty logoUrl hides the image.
                if (takenClass.logoUrl == "old_hell_week") {
                    rightImage.setImageResource(R.drawable.old_hell_week)
                    rightImage.visibility = View.VISIBLE
                } else if (takenClass.logoUrl.isNotEmpty()){
                    rightImage.visibility = View.VISIBLE
                    Glide.with(itemView.context)
                        .load(takenClass.logoUrl)
                        .apply(RequestOptions().placeholder(R.drawable.bg_grey_rounded))
                        .into(itemView.findViewById<ImageView>(R.id.ivRightItem))
                    rightImage.run {
                        // Only challenge ids 58 and 66, the Mayhem and PUSH30 codes in
                        // ChallengeType.fromCode, make the right image clickable.
                        if (listOf(58, 66).contains(takenClass.challengeId)) {
                            //Right image press action
                            rightImage.setOnSafeClickListener { onRightImageClick() }
                        }
                    }
                } else {
                    rightImage.visibility = View.GONE
                }
                // The coach picture is hidden for ids 52, 58, 63, 64, 65 and 66, which
                // ChallengeType.fromCode maps to RalmeFen, Mayhem, TwelveDaysOfFitness,
                // Transformation, RemixInSix and PUSH30; any other id shows the coach image.
                if (takenClass.challengeId != 52 && takenClass.challengeId != 63 && takenClass.challengeId != 58 && takenClass.challengeId != 65 && takenClass.challengeId != 64 && takenClass.challengeId != 66){
                    val right = itemView.findViewById<ImageView>(R.id.coachPic)
                    right.visibility = View.VISIBLE
                    Glide.with(itemView.context)
                        .load(takenClass.coachImageUrl)
                        .apply(RequestOptions().placeholder(R.drawable.bg_grey_rounded))
                        .into(right)
                }else{
                    itemView.findViewById<ImageView>(R.id.coachPic).visibility = View.GONE
                }
            }

        }
}
