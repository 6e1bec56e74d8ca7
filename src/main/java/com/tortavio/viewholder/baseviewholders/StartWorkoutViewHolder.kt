/*
 * Fills a fixed start-workout card with a workout icon and four strings fetched through
 * `$InternalALPlugin`.getStringNoDefaultValue, then forwards button taps to an optional action. No
 * data is passed in, so every bind shows the same content.
 */
package com.tortavio.viewholder.baseviewholders

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.R
import com.tortavio.databinding.CardOverviewButtonGradientBinding

class StartWorkoutViewHolder(binding: CardOverviewButtonGradientBinding) : RecyclerView.ViewHolder(binding.root) {

    private val cardIcon: ImageView = binding.gradientCardIcon
    private val cardTitle: TextView = binding.gradientCardTitle
    private val cardHeadline: TextView = binding.gradientCardHeadline
    private val cardDescription: TextView = binding.gradientCardDescription
    private val cardButton: Button = binding.gradientCardButton

    /**
     * Each call reloads the same fixed resources and replaces any click listener set by an earlier
     * bind.
     */
    fun onBind(action: ((Int) -> Unit)?) {
        cardIcon.setImageResource(R.drawable.ic_workout)
        cardTitle.text = `$InternalALPlugin`.getStringNoDefaultValue(itemView.context, R.string.oosw_card_title)
        cardHeadline.text = `$InternalALPlugin`.getStringNoDefaultValue(itemView.context, R.string.oosw_card_headline)
        cardDescription.text = `$InternalALPlugin`.getStringNoDefaultValue(itemView.context, R.string.oosw_card_description)
        cardButton.text = `$InternalALPlugin`.getStringNoDefaultValue(itemView.context, R.string.workout_card_button)
        cardButton.setOnClickListener {
            // Passes -1 instead of an adapter position, so the action cannot tell which row was
            // tapped.
            action?.invoke(-1)
        }
    }
}
